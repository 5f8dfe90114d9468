/*
 * Draws one text-entry row for a settings list, with the variant chosen by kind. Kinds 0 and 1 put
 * a ScreensKt.TextField in a transforming lazy column item, bound to the config's customText or
 * customTitle. Kind 2 is reached only through the second constructor. It builds a decimal
 * basicTextField over a MutableState, with an onDone action and a value setter that the composer's
 * remembered slots keep across recompositions. Fields are stored as Any and cast inside invoke, so
 * the constructor used decides which casts succeed.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.lazy.TransformationSpec
import androidx.wear.compose.material3.lazy.transformedHeight
import app.callbacks.StateSetterFunction
import app.complication.GoalValueApplyLambda
import com.lanravo.weekdayutccomp.R
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import app.feed.AnimatedValueKind
import app.ui2.StringResources
import ui.theme.colors.ColorPalette
import app.ui4.ScreensKt
import wearui.TextFields

/**
 * Implementing Function3 of scope, composer and an Int lets an instance serve as the body of a
 * composable lambda. Scope is typed Any because only kinds 0 and 1 cast it to
 * TransformingLazyColumnItemScope.
 */
@OptIn(InternalComposeApi::class)
class CustomTextItem : Function3<Any, Composer, Int, Unit> {
    /**
     * Holds a TransformationSpec for kinds 0 and 1 and an AnimatedValueKind for kind 2.
     */
    val host: Any
    val kind: Int
    /**
     * Holds the ComplicationConfig for kinds 0 and 1 and the edited MutableState for kind 2.
     */
    val textState: Any
    val zoneSource: MainViewModel
    val context: Context
    val listState: SoftwareKeyboardController?
    val modifier: FocusManager

    /**
     * The index becomes kind and should be 0 or 1. Those branches cast host to TransformationSpec and
     * textState to ComplicationConfig.
     */
    constructor(
        host: TransformationSpec,
        options: ComplicationConfig,
        zoneSource: MainViewModel,
        context: Context,
        listState: SoftwareKeyboardController?,
        modifier: FocusManager,
        index: Int
    ) {
        this.kind = index
        this.host = host
        this.textState = options
        this.zoneSource = zoneSource
        this.context = context
        this.listState = listState
        this.modifier = modifier
    }

    /**
     * Always sets kind 2, so invoke reaches the else branch. The first constructor is the only way
     * to reach kinds 0 and 1.
     */
    constructor(
        listState: SoftwareKeyboardController?,
        modifier: FocusManager,
        host: AnimatedValueKind,
        zoneSource: MainViewModel,
        context: Context,
        textState: MutableState<*>
    ) {
        this.kind = 2
        this.listState = listState
        this.modifier = modifier
        this.host = host
        this.zoneSource = zoneSource
        this.context = context
        this.textState = textState
    }

    override fun invoke(
        scope: Any,
        composer: Composer,
        index: Int
    ) {
        when (kind) {
            0 -> {
                val navigator = host as TransformationSpec
                val options = textState as ComplicationConfig
                val itemScope = scope as TransformingLazyColumnItemScope
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                // Both modifiers come from the item scope and the navigator, so the field's height
                // and surface follow the column's scroll transformation for this item.
                val heightModifier = fillMaxWidth.transformedHeight(itemScope, navigator)
                val layoutModifier = itemScope.SurfaceTransformation(navigator)
                val label = StringResources.get(R.string.custom_text_p1, composer)
                val optionsState = options.customText
                ScreensKt.TextField(
                    heightModifier, label, optionsState, zoneSource, context,
                    true, false, false, false, listState, modifier, null,
                    layoutModifier, composer, 196608, 2496
                )
                return
            }
            // Differs from kind 0 only in the label, the bound customTitle, the first two boolean
            // flags, which are swapped, and the trailing int arguments.
            1 -> {
                val navigator = host as TransformationSpec
                val options = textState as ComplicationConfig
                val itemScope = scope as TransformingLazyColumnItemScope
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightModifier = fillMaxWidth.transformedHeight(itemScope, navigator)
                val layoutModifier = itemScope.SurfaceTransformation(navigator)
                val label = StringResources.get(R.string.custom_title_p1, composer)
                val optionsState = options.customTitle
                ScreensKt.TextField(
                    heightModifier, label, optionsState, zoneSource, context,
                    false, true, false, false, listState, modifier, null,
                    layoutModifier, composer, 1769472, 2432
                )
                return
            }
            else -> {
                val valueKind = host as AnimatedValueKind
                // This same state object is passed to both GoalValueApplyLambda and
                // StateSetterFunction below.
                val state = textState as MutableState<*>
                // The second argument is false only when bits 0x11 of index equal 16. For example,
                // index 16 gives false, while 17 and 0 give true. When N returns false, nothing is
                // built and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((index and 0x11) != 16, index and 1)) {
                    val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                    // The keyboard action is recreated whenever one of its inputs changes
                    val inputsChanged = composer.changed(listState) or composer.changedInstance(modifier) or
                        composer.changed(valueKind.ordinal) or composer.changedInstance(zoneSource) or composer.changedInstance(context)
                    var onDone = composer.rememberedValue()
                    val empty = Composer.Empty
                    // On first composition rememberedValue returns Composer.Empty, so the action
                    // is built then even if no input changed. Later it is rebuilt only when the
                    // checks report a different keyboard controller, focus manager, kind ordinal,
                    // view model or context.
                    if (inputsChanged || onDone === empty) {
                        val action = GoalValueApplyLambda(listState, modifier, valueKind, zoneSource, context, state, 5)
                        composer.updateRememberedValue(action)
                        onDone = action
                    }
                    val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
                    // The cast requires the state to hold a String. The field shows the state's
                    // value as read at this composition.
                    val value = state.value as String
                    val fontFamily = FontWeight.Medium
                    val fontSize = 12.sp
                    val lineHeight = 16.sp
                    val letterSpacing = 0.1.sp
                    val textColor = Color(ColorPalette.PALETTE_T.toULong())
                    val textStyle = TextStyle(color = textColor, fontSize = fontSize, fontWeight = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight)
                    val cursorBrush = SolidColor(Color.Unspecified)
                    // Sets a decimal keyboard with a Done key. Pressing Done runs the remembered
                    // onDone through keyboardActions.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done)
                    var onValueChange = composer.rememberedValue()
                    // Unlike onDone, the setter is checked only against Composer.Empty, so it
                    // stays bound to the state given at first composition.
                    if (onValueChange === empty) {
                        onValueChange = StateSetterFunction(state as MutableState<Any?>, 16)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFields.basicTextField(
                        value, onValueChange as (String) -> Unit, fillMaxWidth, false, textStyle,
                        keyboardOptions, keyboardActions, true, 0, 0, null, null, null,
                        cursorBrush, null, composer, 100663728, 24576, 48664
                    )
                } else {
                    // Skipping leaves the group's earlier content in place when the composer
                    // decides this body need not run.
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }

}
