package app.settings.compose

import android.content.Context
import app.callbacks.f2_2
import b2.q0_2
import com.lanravo.weekdayutccomp.R
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import e3.o0_2
import app.feed.AnimatedValueKind
import i1.e1_2
import i1.u_2
import app.callbacks2.y0_2
import app.callbacks2.z0
import app.layout.r0_2
import app.ui2.e2_2
import app.ui2.i2_2
import ui.theme.colors.ThemeDefaults
import u2.k2_2
import app.ui4.ScreensKt

/**
 * One class serves three kinds of text row. host and textState are stored as Any and cast back in
 * invoke, so the constructor used must match the branch taken.
 */
class CustomTextItem : Function3<Any, u_2, Int, Unit> {
    val host: Any
    val kind: Int
    val textState: Any
    val zoneSource: MainViewModel
    val context: Context
    val listState: k2_2
    val modifier: z1.i_2

    /**
     * The index becomes kind and should be 0 or 1. Those branches cast host to u6.h_2 and
     * textState to ComplicationConfig.
     */
    constructor(
        host: u6.h_2,
        options: ComplicationConfig,
        zoneSource: MainViewModel,
        context: Context,
        listState: k2_2,
        modifier: z1.i_2,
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
     * Always sets kind 2, so invoke takes the else branch. That branch casts host to
     * AnimatedValueKind and textState to e1_2.
     */
    constructor(
        listState: k2_2,
        modifier: z1.i_2,
        host: AnimatedValueKind,
        zoneSource: MainViewModel,
        context: Context,
        textState: e1_2<*>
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
        composer: u_2,
        index: Int
    ) {
        when (kind) {
            0 -> {
                val navigator = host as u6.h_2
                val options = textState as ComplicationConfig
                val itemScope = scope as r0_2
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightModifier = i2_2.A(fillMaxWidth, itemScope, navigator)
                val layoutModifier = s6.t_2.t(itemScope, navigator)
                val label = e2_2.J(R.string.custom_text_p1, composer)
                val optionsState = options.customText
                ScreensKt.TextField(
                    heightModifier, label, optionsState, zoneSource, context,
                    true, false, false, false, listState, modifier, null,
                    layoutModifier, composer, 196608, 2496
                )
                return
            }
            1 -> {
                val navigator = host as u6.h_2
                val options = textState as ComplicationConfig
                val itemScope = scope as r0_2
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightModifier = i2_2.A(fillMaxWidth, itemScope, navigator)
                val layoutModifier = s6.t_2.t(itemScope, navigator)
                val label = e2_2.J(R.string.custom_title_p1, composer)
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
                val state = textState as e1_2<*>
                // The second argument is false only when bits 0x11 of index equal 16. For example,
                // index 16 gives false, while 17 and 0 give true. When N returns false, nothing is
                // built and composer.Q() runs instead.
                if (composer.N(index and 1, (index and 0x11) != 16)) {
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                    // The keyboard action is recreated whenever one of its inputs changes
                    val inputsChanged = composer.f(listState) or composer.h(modifier) or
                        composer.d(valueKind.ordinal) or composer.h(zoneSource) or composer.h(context)
                    var onDone = composer.K()
                    val empty = i1.o_2.a
                    // onDone is rebuilt whenever any input reported a change, and also on first
                    // use. onValueChange below is built only once.
                    if (inputsChanged || onDone === empty) {
                        val action = e0.o_2(listState, modifier, valueKind, zoneSource, context, state, 5)
                        composer.g0(action)
                        onDone = action
                    }
                    val keyboardActions = y0_2(onDone as Function1<*, *>, 62)
                    // The state must hold a String, or this cast throws ClassCastException.
                    val value = state.value as String
                    val fontFamily = i3.t_2.j
                    val fontSize = e2_2.D(12)
                    val lineHeight = e2_2.D(16)
                    val letterSpacing = e2_2.C(0.1)
                    val textColor = ThemeDefaults.colorScheme.textColor
                    val textStyle = o0_2(textColor, fontSize, fontFamily, letterSpacing, 0, lineHeight, 16646008)
                    val cursorBrush = q0_2(b2.t_2.i)
                    val keyboardOptions = z0(9, 115)
                    var onValueChange = composer.K()
                    if (onValueChange === empty) {
                        onValueChange = f2_2(state, 16)
                        composer.g0(onValueChange)
                    }
                    l0.m_2.a(
                        value, onValueChange as Function1<*, *>, fillMaxWidth, false, textStyle,
                        keyboardOptions, keyboardActions, true, 0, 0, null, null, null,
                        cursorBrush, null, composer, 100663728, 24576, 48664
                    )
                } else {
                    composer.Q()
                }
                return
            }
        }
    }

}
