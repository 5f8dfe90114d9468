/*
 * Draws one of three Wear settings list items, chosen by caseIndex: a text button for the moon
 * icon style, a chip that opens a picker, or a one-line text field that edits chipIntervalTitle.
 * The five constructor slots hold untyped captures, and each case casts them to its own types.
 * invoke receives the list item scope, the Composer and the changed flags. Each case keeps its
 * click or edit handler in the composer's remembered slots, builds it on the first pass and reuses
 * it on later passes. The first button's trailing content comes from SettingsLambda with index 12.
 */
package app.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.lazy.TransformationSpec
import androidx.wear.compose.material3.lazy.transformedHeight
import app.ui4.SearchKeyboardAction
import app.callbacks.StateSetterFunction
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.lanravo.weekdayutccomp.R
import app.config2.ComplicationConfig
import picker.PickerLambda
import app.ui4.ScreensKt
import stateactions.StateActionLambda
import ui.theme.colors.ColorPalette
import app.complication.MainViewModel
import wearui.Buttons
import app.ui2.StringResources
import wearui.PainterResources
import wearui.TextFields

/**
 * Composable content for settings list items and the location text chip; [caseIndex] picks which one is drawn.
 */
@OptIn(InternalComposeApi::class, ExperimentalPermissionsApi::class)
class ChipLambda(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any,
    @JvmField val caseIndex: Int,
) : Function3<Any, Any, Any, Any> {

    /**
     * p1 is the list item scope, p2 the Composer and p3 the changed flags; only the last case
     * reads p3, and it ignores p1. A ChipLambda built with slots of the wrong types for its
     * caseIndex fails with ClassCastException on its first invoke, not when it is constructed. The
     * result is Unit in every case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // caseIndex 0 and 1 select the two list items; every other value, negative ones included,
        // selects the text field.
        when (caseIndex) {
            0 -> {
                val hook = first as TransformationSpec
                val styleLabels = second as List<*>
                val styleValues = third as List<*>
                val config = fourth as ComplicationConfig
                val moonStyleState = fifth as MutableState<String>
                val scope = p1 as TransformingLazyColumnItemScope
                val composer = p2 as Composer
                // The item fills the row's width. transformedHeight here and SurfaceTransformation
                // below both read the same hook, so the measured height and the drawn surface
                // follow one transformation.
                val columnModifier = 
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, hook)
                val settingsTransformation = scope.SurfaceTransformation(hook)
                val title = StringResources.get(R.string.moon_setting_simple_icon_title, composer)
                // styleLabels and styleValues are parallel lists. The label shown sits at the
                // index of config.iconType in styleValues. A style missing from styleValues
                // gives index -1, and the lookup throws.
                val subtitle = styleLabels[styleValues.indexOf(config.iconType)] as String
                // The click handler is remembered across recompositions
                var onClick = composer.rememberedValue()
                // The handler is built only when the slot holds Composer.Empty, and later invokes reuse
                // it. moonStyleState must therefore stay the same holder object for the life of
                // this item.
                if (onClick === Composer.Empty) {
                    onClick = StateActionLambda(moonStyleState, 21)
                    composer.updateRememberedValue(onClick)
                }
                // The trailing content is SettingsLambda with index 12, which falls to that
                // class's else branch and draws the simple or detailed moon icon for
                // config.iconType. The integer passed to composableLambda is the key of that
                // lambda's slot, so it has to stay the same across recompositions.
                ScreensKt.TextButton(
                    columnModifier,
                    settingsTransformation,
                    title,
                    subtitle,
                    onClick as () -> Unit,
                    composableLambda(composer, -1888613643, true, SettingsLambda(config, 12)),
                    composer,
                    221184,
                )
                return Unit
            }
            1 -> {
                val hook = first as TransformationSpec
                val context = second as Context
                val viewModel = third as MainViewModel
                val startChooser = fourth as (Int) -> Unit
                val savedLimit = fifth as PermissionState
                val scope = p1 as TransformingLazyColumnItemScope
                val composer = p2 as Composer
                val columnModifier = 
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, hook)
                val chipTransformation = scope.SurfaceTransformation(hook)
                val chipColors = Buttons.tonalColors(2, composer, 6)
                // This uses plain or, not ||, so all four changed calls run on every pass. Each
                // call also stores its argument in the composer's slots, and short-circuiting
                // would skip those writes and misalign the slots the next pass reads. When any
                // input differs, a new PickerLambda replaces the cached one, so a click never
                // reaches an old context or view model.
                val changed = composer.changedInstance(context) or composer.changedInstance(viewModel) or composer.changed(startChooser) or
                    composer.changed(savedLimit)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = PickerLambda(context, viewModel, startChooser, savedLimit)
                    composer.updateRememberedValue(onClick)
                }
                Buttons.chip(
                    onClick as () -> Unit,
                    columnModifier,
                    ScreensKt.pickerChipLabel,
                    false,
                    null,
                    null,
                    chipColors,
                    null,
                    chipTransformation,
                    ScreensKt.pickerChipIcon,
                    composer,
                    196608,
                )
                return Unit
            }
            else -> {
                // This case casts p3 to Int, so the caller must pass the changed flags there.
                val keyboardController = first as SoftwareKeyboardController
                val focusManager = second as FocusManager
                val viewModel = third as MainViewModel
                val context = fourth as Context
                val chipIntervalTitle = fifth as MutableState<String>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // shouldExecute gets false only when the flags have bit 0x10 set and bit 0x01
                // clear (flags 16); flags of 0 or 17 give true. When it returns false, the else
                // branch has to call skipToGroupEnd so the composer moves past this group's slots.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val columnModifier = Modifier.fillMaxWidth(1.0f)
                    val changed = composer.changed(keyboardController) or composer.changedInstance(focusManager) or
                        composer.changedInstance(viewModel) or composer.changedInstance(context)
                    // The Done action is rebuilt whenever the keyboard controller, focus manager,
                    // view model or context changes. The non-short-circuit or makes every changed
                    // call record its value.
                    var onChipSelected = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || onChipSelected === empty) {
                        val action = SearchKeyboardAction(keyboardController, focusManager, false, viewModel, context, true, false, null, chipIntervalTitle)
                        composer.updateRememberedValue(action)
                        onChipSelected = action
                    }
                    // ImeAction.Done in keyboardOptions gives the keyboard a Done key, and
                    // pressing it runs onChipSelected through onDone.
                    val keyboardActions = KeyboardActions(onDone = onChipSelected as KeyboardActionScope.() -> Unit)
                    // The field shows whatever chipIntervalTitle holds, so each write through
                    // onValueChange recomposes this case with the new text.
                    val chipLabel = chipIntervalTitle.value
                    val fontWeight = FontWeight.Medium
                    val fontSize = 12.sp
                    val lineHeight = 16.sp
                    val letterSpacing = 0.1.sp
                    // toULong keeps the bits of the palette Long and passes them unchanged to the
                    // Color constructor.
                    val textColor = Color(ColorPalette.PALETTE_T.toULong())
                    val chipTextStyle = TextStyle(color = textColor, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, lineHeight = lineHeight)
                    val cursorBrush = SolidColor(Color.Unspecified)
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                    // Remembered slots are read in call order, so this read gets the slot after
                    // the Done action's slot. Moving or removing either rememberedValue call
                    // changes which cached object each one receives. The setter is never rebuilt,
                    // so chipIntervalTitle must stay the same holder object for the life of the
                    // field.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        onValueChange = StateSetterFunction(chipIntervalTitle as MutableState<Any?>, 15)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFields.basicTextField(
                        chipLabel,
                        onValueChange as (String) -> Unit,
                        columnModifier,
                        false,
                        chipTextStyle,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        cursorBrush,
                        null,
                        composer,
                        100663728,
                        24576,
                        48664,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
