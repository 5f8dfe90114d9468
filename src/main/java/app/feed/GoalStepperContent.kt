/*
 * Composes the water-intake stepper: a chip showing the intake count and a secondary text, which
 * toggles a value picker through the shared pickerVisible state. The chip is always emitted. The
 * picker appears only while pickerVisible is true, showing the goal as a whole number and the
 * given options. A picked value goes to ValueSelectAction, which is built from the view model, the
 * options, the context and the visibility state.
 */
@file:OptIn(InternalComposeApi::class)

package app.feed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.callbacks.ValueSelectAction
import app.ui4.ScreensKt
import app.text.TextContent
import app.theme.ThemeColors
import app.toggle.StateToggle
import app.ui2.ButtonScaffold
import app.ui2.ChipStyles
import app.ui2.StringResources
import app.complication.MainViewModel
import com.lanravo.weekdayutccomp.R

class GoalStepperContent(
    private val focusRequester: FocusRequester,
    private val options: ArrayList<*>,
    private val goal: Float,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val intake: Int,
    private val pickerVisible: MutableState<Boolean>,
    private val secondaryText: String
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val chipWidth = Modifier.fillMaxWidth(0.8f)
            val spacing = 10.dp
            // The chip spans 80% of the available width, with 10 dp of padding on each side and 10
            // dp below.
            val chipModifier = chipWidth.padding(horizontal = spacing).padding(bottom = spacing)
            val contentPadding = ChipStyles.contentPadding
            val colors = ChipStyles.colors(Color(4281084973L), ThemeColors.DEFAULT.content, composer, 6)
            val label = composableLambda(composer, -422538252, true, WaterIntakeChipLabel(intake))
            var rememberedToggle = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedToggle === empty) {
                // Built once from pickerVisible, a constructor field, so the remembered toggle
                // always acts on the same state object.
                rememberedToggle = StateToggle(pickerVisible, 8)
                composer.updateRememberedValue(rememberedToggle)
            }
            val onClick = rememberedToggle as Function0<*>
            val secondaryLabel = composableLambda(composer, 1208316433, true, TextContent(secondaryText, 1))
            val icon = GoalDialogs.waterIntakeChipIcon
            ButtonScaffold.Stepper(
                label,
                onClick,
                chipModifier,
                secondaryLabel,
                icon,
                colors,
                false,
                null,
                null,
                null,
                composer,
                28086,
                1984
            )
            // Reading pickerVisible.value subscribes this lambda, so a click that flips it
            // recomposes here and adds or removes the picker.
            if (pickerVisible.value) {
                // The two branches open replace groups with different keys, so the picker's slots
                // are replaced rather than reused when visibility flips. endReplaceGroup below
                // closes whichever group was opened.
                composer.startReplaceGroup(-557394242)
                val title = StringResources.get(R.string.water_intake_goal_text, composer)
                // toInt truncates toward zero: a goal of 2500.9 shows as "2500".
                val goalText = goal.toInt().toString()
                // The non-short-circuit or keeps all three changed checks in the same order on
                // every composition.
                val inputsChanged = composer.changed(viewModel) or composer.changed(options) or composer.changed(context)
                var onSelect = composer.rememberedValue()
                if (inputsChanged || onSelect === empty) {
                    onSelect = ValueSelectAction(viewModel, options, context, pickerVisible, 4)
                    composer.updateRememberedValue(onSelect)
                }
                ScreensKt.ValuePicker(focusRequester, title, options, goalText, onSelect as Function1<*, *>, composer, 6)
            } else {
                composer.startReplaceGroup(-564619443)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
