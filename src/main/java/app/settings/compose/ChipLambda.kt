package app.settings.compose

import android.content.Context
import chipactions.ChipActionsLambda
import app.callbacks.StateSetterFunction
import com.lanravo.weekdayutccomp.R
import app.config2.ComplicationConfig
import picker.PickerLambda
import app.ui4.ScreensKt
import stateactions.StateActionLambda
import ui.theme.colors.ThemeDefaults
import app.complication.MainViewModel

/**
 * Composable content for settings list items and the location text chip; [caseIndex] picks which one is drawn.
 */
class ChipLambda(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any,
    @JvmField val caseIndex: Int,
) : Function3<Any, Any, Any, Any> {

    /**
     * Each branch casts the five fields and the call arguments to fixed types. An instance whose
     * caseIndex does not match the types it was built with throws ClassCastException on its first
     * invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (caseIndex) {
            0 -> {
                val hook = first as u6.h_2
                val styleLabels = second as List<*>
                val styleValues = third as List<*>
                val config = fourth as ComplicationConfig
                val moonStyleState = fifth as i1.e1_2<String>
                val scope = p1 as n6.r0_2
                val composer = p2 as i1.u_2
                val columnModifier = q6.i2_2.A(
                    androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0F),
                    scope,
                    hook,
                )
                val settingsTransformation = s6.t_2.t(scope, hook)
                val title = q6.e2_2.J(R.string.moon_setting_simple_icon_title, composer)
                // styleLabels and styleValues are parallel lists. The label shown sits at the
                // index of config.moonIconStyle in styleValues. A style missing from styleValues
                // gives index -1, and the lookup throws.
                val subtitle = styleLabels[styleValues.indexOf(config.moonIconStyle)] as String
                // The click handler is remembered across recompositions
                var onClick = composer.K()
                // The handler is built only when the slot holds i1.o_2.a, and later invokes reuse
                // it. moonStyleState must therefore stay the same holder object for the life of
                // this item.
                if (onClick === i1.o_2.a) {
                    onClick = StateActionLambda(moonStyleState, 21)
                    composer.g0(onClick)
                }
                ScreensKt.DialogChip(
                    columnModifier,
                    settingsTransformation,
                    title,
                    subtitle,
                    onClick as () -> Unit,
                    q1.g_2.d(-1888613643, SettingsLambda(config, 12), composer),
                    composer,
                    221184,
                )
                return Unit
            }
            1 -> {
                val hook = first as u6.h_2
                val context = second as Context
                val viewModel = third as MainViewModel
                val startChooser = fourth as (Int) -> Unit
                val savedLimit = fifth as t7.b_2
                val scope = p1 as n6.r0_2
                val composer = p2 as i1.u_2
                val columnModifier = q6.i2_2.A(
                    androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0F),
                    scope,
                    hook,
                )
                val chipTransformation = s6.t_2.t(scope, hook)
                val chipColors = s6.m_2.b(2, composer, 6)
                // If any of the four captured values reports a change, a new PickerLambda is
                // built. That way the handler does not keep an older context, view model, chooser
                // or limit.
                val changed = composer.h(context) or composer.h(viewModel) or composer.f(startChooser) or
                    composer.f(savedLimit)
                var onClick = composer.K()
                if (changed || onClick === i1.o_2.a) {
                    onClick = PickerLambda(context, viewModel, startChooser, savedLimit)
                    composer.g0(onClick)
                }
                s6.t_2.o(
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
                // This branch handles every caseIndex other than 0 and 1. It uses p3 as change
                // flags, while branches 0 and 1 ignore p3.
                val keyboardController = first as u2.k2_2
                val focusManager = second as z1.i_2
                val viewModel = third as MainViewModel
                val context = fourth as Context
                val chipIntervalTitle = fifth as i1.e1_2<String>
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                // The body is skipped only when changedFlags has bit 4 set and bit 0 clear. For
                // example, 16 and 0x11 gives 16, so it skips. 17 gives 17 and 0 gives 0, so both
                // of those draw.
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0F)
                    val changed = composer.f(keyboardController) or composer.h(focusManager) or
                        composer.h(viewModel) or composer.h(context)
                    var onChipSelected = composer.K()
                    val empty = i1.o_2.a
                    if (changed || onChipSelected === empty) {
                        // chipIntervalTitle is not part of the change check. The same holder is
                        // captured each time and read through .value.
                        val action = ChipActionsLambda(keyboardController, focusManager, viewModel, context, chipIntervalTitle, 5)
                        composer.g0(action)
                        onChipSelected = action
                    }
                    val keyboardActions = l0.y0_2(onChipSelected as (Any?) -> Unit, 62)
                    val chipLabel = chipIntervalTitle.value
                    val fontWeight = i3.t_2.j
                    val fontSize = q6.e2_2.D(12)
                    val lineHeight = q6.e2_2.D(16)
                    val letterSpacing = q6.e2_2.C(0.1)
                    val textColor = ThemeDefaults.palette.textColor
                    // Text style for the field: size 12, line height 16, letter spacing 0.1. The
                    // color is read from the palette when the field is drawn.
                    val chipTextStyle = e3.o0_2(textColor, fontSize, fontWeight, letterSpacing, 0, lineHeight, 16646008)
                    val cursorBrush = b2.q0_2(b2.t_2.i)
                    val keyboardOptions = l0.z0(1, 115)
                    var onValueChange = composer.K()
                    // Unlike onChipSelected, this setter is created once and never rebuilt,
                    // because it captures only chipIntervalTitle.
                    if (onValueChange === empty) {
                        onValueChange = StateSetterFunction(chipIntervalTitle, 15)
                        composer.g0(onValueChange)
                    }
                    l0.m_2.a(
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
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
