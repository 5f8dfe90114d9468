/*
 * Renders one row of the custom-goal settings list as a composable content lambda, with the row
 * chosen by the mode fixed at construction. Mode 0 shows the title toggle row. Modes 1 to 4 show
 * goal rows for the start, target, current and change-by values. Mode 5 shows the midnight-reset
 * toggle section, and any other mode shows the inverse toggle section. Each branch reads the
 * shared ComplicationConfig State during composition, so a new config value recomposes the row
 * without a new instance.
 */
@file:OptIn(InternalComposeApi::class)

package app.feed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import app.config2.ComplicationConfig
import app.ui4.ScreensKt
import app.ui2.StringResources
import app.complication.MainViewModel
import app.complication.ResultCallback
import com.lanravo.weekdayutccomp.R

class CustomGoalItems(
    private val config: State<ComplicationConfig>,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * scope is never read. The composer and the changed mask are cast on entry, so arguments of
     * any other type throw ClassCastException. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        when (mode) {
            0 -> {
                // shouldExecute runs the row when (changed and 0x11) differs from 16 or when the
                // composer cannot skip. For example, changed = 16 masks to 16 and allows a skip.
                // changed = 0 masks to 0 and changed = 17 masks to 17, and both force the row to
                // run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ScreensKt.ToggleRow(
                        StringResources.get(R.string.custom_goal_title, composer),
                        config.value.title,
                        viewModel,
                        context,
                        composer,
                        0
                    )
                } else {
                    // Skipping leaves the row emitted last time in place; each branch below ends
                    // with the same skip path.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Apart from the title, the only arguments that differ among the four goal
                    // rows are the kind and the toString form of the matching config field.
                    ScreensKt.GoalRow(
                        StringResources.get(R.string.custom_goal_start_value, composer),
                        AnimatedValueKind.START,
                        config.value.startValue.toString(),
                        viewModel,
                        context,
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ScreensKt.GoalRow(
                        StringResources.get(R.string.custom_goal_target_value, composer),
                        AnimatedValueKind.TARGET,
                        config.value.targetValue.toString(),
                        viewModel,
                        context,
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ScreensKt.GoalRow(
                        StringResources.get(R.string.custom_goal_current_value, composer),
                        AnimatedValueKind.CURRENT,
                        config.value.currentValue.toString(),
                        viewModel,
                        context,
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ScreensKt.GoalRow(
                        StringResources.get(R.string.custom_goal_change_by_value, composer),
                        AnimatedValueKind.CHANGE_BY,
                        config.value.changeByValue.toString(),
                        viewModel,
                        context,
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = StringResources.get(R.string.custom_goal_midnight_reset, composer)
                    val onText = StringResources.get(R.string.custom_goal_on, composer)
                    val offText = StringResources.get(R.string.custom_goal_off, composer)
                    // checked is read from config.value on each run rather than remembered, so it
                    // follows every config update.
                    val checked = config.value.midnightReset
                    // Boolean or does not short-circuit, so both changed calls run every time. The
                    // composer expects the same sequence of changed checks on each composition,
                    // and leaving one out would misread the remembered slots that follow.
                    val inputsChanged = composer.changed(viewModel) or composer.changed(context)
                    var onToggle = composer.rememberedValue()
                    // The callback is rebuilt when either input differs from the last run, or on
                    // first composition when rememberedValue returns Composer.Empty, so it does
                    // not hold a replaced view model or context.
                    if (inputsChanged || onToggle === Composer.Empty) {
                        // The last argument is 1 here and 2 in the inverse branch; otherwise the
                        // two callbacks are built alike.
                        onToggle = ResultCallback(viewModel, context, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    // The content lambda is a GoalDialogs field, so the same instance is passed on
                    // every composition instead of a new one each time.
                    ScreensKt.ToggleSection(
                        checked,
                        onToggle as Function1<*, *>,
                        title,
                        onText,
                        offText,
                        GoalDialogs.midnightResetToggleContent,
                        composer,
                        196608
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = StringResources.get(R.string.custom_goal_inverse, composer)
                    val onText = StringResources.get(R.string.custom_goal_on, composer)
                    val offText = StringResources.get(R.string.custom_goal_off, composer)
                    val checked = config.value.inverse
                    val inputsChanged = composer.changed(viewModel) or composer.changed(context)
                    var onToggle = composer.rememberedValue()
                    if (inputsChanged || onToggle === Composer.Empty) {
                        onToggle = ResultCallback(viewModel, context, 2)
                        composer.updateRememberedValue(onToggle)
                    }
                    ScreensKt.ToggleSection(
                        checked,
                        onToggle as Function1<*, *>,
                        title,
                        onText,
                        offText,
                        GoalDialogs.inverseToggleContent,
                        composer,
                        196608
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
