package app.settings.compose

import com.lanravo.weekdayutccomp.R
import app.config2.ComplicationConfig
import i1.e1_2
import i1.u_2
import app.layout.r0_2
import app.ui2.e2_2
import app.ui2.i2_2
import app.ui4.ScreensKt

/**
 * Renders one settings row chosen by kind. Kinds 0 to 7 each have their own branch, and any other
 * value, such as the 8 passed by ConfigScreenContent, takes the else branch.
 */
class ListItemRenderer(
    val navigator: u6.h_2,
    val state: e1_2<*>,
    val settings: ComplicationConfig,
    val kind: Int
) : Function3<r0_2, u_2, Int, Unit> {

    /**
     * Same as the primary constructor with settings and state swapped. Callers use both orders, so
     * the arguments must stay typed distinctly or the two signatures would clash.
     */
    constructor(
        navigator: u6.h_2,
        settings: ComplicationConfig,
        state: e1_2<*>,
        kind: Int
    ) : this(navigator, state, settings, kind)

    override fun invoke(
        scope: r0_2,
        composer: u_2,
        index: Int
    ) {
        // Every branch builds the same full-width heightMod and layoutMod from scope and
        // navigator. Only the label, the value shown, the number given to g0.n_2 and the click
        // target differ.
        when (kind) {
            0 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                // The click handler is created once and kept in the composition
                var key = composer.K()
                // A new handler is built and passed to composer.g0 only when composer.K() returns
                // i1.o_2.a. Otherwise the returned object is reused, so a later change to state is
                // not picked up by an already stored handler.
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 16)
                    composer.g0(key)
                }
                // This branch passes a composable built around SettingsLambda kind 4 rather than a
                // text value. It therefore shows no label string and calls s6.t_2.h instead of
                // ScreensKt.TextButton.
                val sliderCallback = q1.g_2.d(383815520, SettingsLambda(settings, 4), composer)
                s6.t_2.h(key as Function0<*>, heightMod, false, null, null, null,
                    layoutMod, sliderCallback, composer, 6)
                return
            }
            1 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                val label = e2_2.J(R.string.date_long_text_format, composer)
                // The value is read on every call, so the row text follows the current settings
                // even though the click handler is kept.
                val value = settings.longTextValue
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 19)
                    composer.g0(key)
                }
                val onClick = SettingsScreenKt.ListLambdaM
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            2 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                val label = e2_2.J(R.string.date_long_title_format, composer)
                val value = settings.longTitleValue
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 15)
                    composer.g0(key)
                }
                val onClick = SettingsScreenKt.ListLambdaN
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            3 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                val label = e2_2.J(R.string.date_short_text_format, composer)
                val value = settings.shortTextValue
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 14)
                    composer.g0(key)
                }
                val onClick = SettingsScreenKt.ListLambdaO
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            4 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                val label = e2_2.J(R.string.date_short_title_format, composer)
                val value = settings.shortTitleValue
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 12)
                    composer.g0(key)
                }
                val onClick = SettingsScreenKt.ListLambdaP
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            5 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                val label = e2_2.J(R.string.wc_comp_name_1, composer)
                val clockA = settings.clockA
                // The shown text is the city name followed by its id in parentheses. For example,
                // name Oslo and id 3 give "Oslo (3)".
                val cityText = clockA.cityName + " (" + clockA.cityId + ")"
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 17)
                    composer.g0(key)
                }
                val onClick = SettingsScreenKt.ViewModelLambdaB
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, cityText, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            6 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                val label = e2_2.J(R.string.counter_currency, composer)
                // The row shows the name property of currencyType, not a localized string
                // resource.
                val currencyValue = settings.currencyType.name
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 13)
                    composer.g0(key)
                }
                val onClick = q1.g_2.d(1955139411, SettingsLambda(settings, 1), composer)
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, currencyValue, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            7 -> {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                val label = e2_2.J(R.string.wc_comp_name_2, composer)
                val clockB = settings.clockB
                // Same "name (id)" format as kind 5, but read from clockB.
                val cityText = clockB.cityName + " (" + clockB.cityId + ")"
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 18)
                    composer.g0(key)
                }
                val onClick = SettingsScreenKt.ViewModelLambdaC
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, cityText, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            else -> {
                // This fallback serves every kind above 7. It builds two composables from
                // SettingsLambda kinds 10 and 11 and passes them with ViewModelLambdaH to
                // s6.t_2.a.
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
                val heightMod = i2_2.A(fillMaxWidth, scope, navigator)
                val layoutMod = s6.t_2.t(scope, navigator)
                var key = composer.K()
                if (key === i1.o_2.a) {
                    key = g0.n_2(state, 20)
                    composer.g0(key)
                }
                val sliderModifier = q1.g_2.d(1733914453, SettingsLambda(settings, 10), composer)
                val sliderCallback = SettingsScreenKt.ViewModelLambdaH
                val displayModifier = q1.g_2.d(1207267934, SettingsLambda(settings, 11), composer)
                s6.t_2.a(key as Function0<*>, sliderModifier, heightMod, null, null, null,
                    layoutMod, sliderCallback, displayModifier, composer, 1573302)
                return
            }
        }
    }

}
