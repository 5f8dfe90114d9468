package app.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.d_2
import app.complication.MainViewModel
import app.complication.ResultCallback
import app.compose.Composer
import app.compose.ComposerCompanion
import app.config2.ComplicationConfig
import app.layout.LazyItemScope
import app.runtime.keyedLambda
import app.ui.ModifierDefaults
import app.ui2.withTransformedHeight
import app.ui3.PlainSwitchRow
import app.ui3.SwitchRow
import app.ui3.itemTransformation
import ui.modifier.LayoutHook

/**
 * Renders one settings switch chosen by the constructor's index. Each switch reads its state from
 * settings and reports changes through a callback built from actions and context.
 */
class SwitchItems(
    val viewModel: LayoutHook,
    val settings: ComplicationConfig,
    val actions: MainViewModel,
    val context: Context,
    val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Only this.index selects the row; the index argument of invoke is ignored.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        index: Int,
    ) {
        // Branches 0 to 7 each bind one setting. The else branch binds dayOfMonthEnabled, so it
        // also catches any index outside 0 to 7, such as 8 or a negative value.
        when (this.index) {
            0 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                // The checked state is read on every composition, so the switch follows the
                // current settings value rather than a remembered copy.
                val checked = settings.sunriseSunsetEnabled
                // The callback is remembered and only rebuilt when the view model or context changes.
                val changed = composer.changed(actions) or composer.changed(context)
                // rememberedValue reads the slot at the current point in composition. This read
                // and updateRememberedValue must stay paired in this order, with nothing else
                // remembered between them.
                var onCheckedChange = composer.rememberedValue()
                // Empty marks a slot with nothing stored yet. That way the first composition
                // always builds the callback, even when changed is false.
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 12)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // The remembered slot is untyped, so the value is cast back to the function type
                // the row expects.
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(85923424, SettingsLambda(settings, 9), composer),
                    SunriseSunsetLabel,
                    composer,
                    0,
                    760,
                )
            }

            1 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.sunriseSunsetCountdownEnabled
                // or evaluates both sides, so composer.changed is always called for both actions
                // and context. With || the context call would be skipped whenever actions had
                // changed.
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    // Apart from the setting read and the label, the rows differ only in three
                    // numbers: the one passed to ResultCallback, the SettingsLambda number and the
                    // keyedLambda key. A copied branch must change all three, or it shares them
                    // with the row it came from.
                    onCheckedChange = ResultCallback(actions, context, 9)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(818098879, SettingsLambda(settings, 6), composer),
                    SunriseSunsetCountdownLabel,
                    composer,
                    0,
                    760,
                )
            }

            2 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.weekOfYearEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 7)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(-548166597, SettingsLambda(settings, 3), composer),
                    WeekOfYearLabel,
                    composer,
                    0,
                    760,
                )
            }

            3 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.calendarEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 13)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // Unlike the other rows, the calendar row uses PlainSwitchRow. It takes no
                // keyedLambda content and has a shorter trailing argument list.
                PlainSwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    CalendarLabel,
                    composer,
                    805306368,
                )
            }

            4 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.ambientEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 11)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(-1522090337, SettingsLambda(settings, 8), composer),
                    AmbientLabel,
                    composer,
                    0,
                    760,
                )
            }

            5 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.cryptoEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 8)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(2138786938, SettingsLambda(settings, 5), composer),
                    CryptoLabel,
                    composer,
                    0,
                    760,
                )
            }

            6 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.barometerEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 6)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(-706842797, SettingsLambda(settings, 2), composer),
                    BarometerLabel,
                    composer,
                    0,
                    760,
                )
            }

            7 -> {
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.chronometerEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 5)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(25332658, SettingsLambda(settings, 0), composer),
                    ChronometerLabel,
                    composer,
                    0,
                    760,
                )
            }

            else -> {
                // This row is the fallback for every unmatched index. A new switch needs its own
                // numbered branch above, or it would show the day-of-month setting.
                val modifier =
                    d_2
                        .c(ModifierDefaults.Empty, 1.0f)
                        .withTransformedHeight(scope, viewModel)
                val transformation = itemTransformation(scope, viewModel)
                val checked = settings.dayOfMonthEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === ComposerCompanion.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 10)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    keyedLambda(345555858, SettingsLambda(settings, 7), composer),
                    DayOfMonthLabel,
                    composer,
                    0,
                    760,
                )
            }
        }
    }
}
