/*
 * Draws one row of a settings list inside a transforming lazy column item, with kind choosing the
 * row. Kinds 1 to 7 build a ScreensKt.TextButton from a string resource label and a text read from
 * ComplicationConfig. Kind 0 builds a Buttons.card, and every other kind builds a Buttons.button.
 * In each branch, one argument handed to the button is a StateActionLambda over the given state,
 * created once and kept in the composer's remembered slot so it survives recomposition. The
 * remaining lambdas come either from shared values in SettingsScreenKt or from SettingsLambda
 * wrapped with composableLambda.
 */
package app.settings.compose

import com.lanravo.weekdayutccomp.R
import app.config2.ComplicationConfig
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.lazy.TransformationSpec
import androidx.wear.compose.material3.lazy.transformedHeight
import app.ui4.ScreensKt
import stateactions.StateActionLambda
import wearui.Buttons
import app.ui2.StringResources
import wearui.PainterResources

/**
 * Fields are fixed at construction. invoke reads settings again on every composition, so the text
 * shown reflects the config object's values at that moment.
 */
class ListItemRenderer(
    val navigator: TransformationSpec,
    val state: MutableState<*>,
    val settings: ComplicationConfig,
    val kind: Int
) : Function3<TransformingLazyColumnItemScope, Composer, Int, Unit> {

    /**
     * Takes settings before state and forwards them swapped, so callers can pass either order and
     * reach the same fields.
     */
    constructor(
        navigator: TransformationSpec,
        settings: ComplicationConfig,
        state: MutableState<*>,
        kind: Int
    ) : this(navigator, state, settings, kind)

    /**
     * Runs as the composable body of one list item. Scope is the item scope that the modifiers are
     * built from, and index is not read in any branch.
     */
    override fun invoke(
        scope: TransformingLazyColumnItemScope,
        composer: Composer,
        index: Int
    ) {
        // Every branch builds the same full-width heightMod and layoutMod from scope and
        // navigator. Only the label, the value shown, the number given to StateActionLambda and the click
        // target differ.
        when (kind) {
            0 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                // Every branch repeats these two modifiers, tying the row's height and surface to
                // the column's scroll transformation for this item.
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                // The click handler is created once and kept in the composition
                var key = composer.rememberedValue()
                // A new handler is built and passed to composer.g0 only when composer.rememberedValue() returns
                // Composer.Empty. Otherwise the returned object is reused, so a later change to state is
                // not picked up by an already stored handler.
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 16)
                    composer.updateRememberedValue(key)
                }
                // This branch passes a composable built around SettingsLambda kind 4 rather than a
                // text value. It therefore shows no label string and calls Buttons.card instead of
                // ScreensKt.TextButton.
                val sliderCallback = composableLambda(composer, 383815520, true, SettingsLambda(settings, 4))
                // Here the remembered handler is the card's first argument, and the composable
                // built from SettingsLambda kind 4 is passed after layoutMod.
                Buttons.card(key as Function0<*>, heightMod, false, null, null, null,
                    layoutMod, sliderCallback, composer, 6)
                return
            }
            1 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                // The label comes from resources and the value from settings.longText, both read
                // on every composition. The handler below keeps the state it captured when it was
                // first remembered.
                val label = StringResources.get(R.string.date_long_text_format, composer)
                val value = settings.longText
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    // Each branch gives StateActionLambda its own number: 16, 19, 15, 14, 12, 17,
                    // 13 and 18 for kinds 0 to 7, and 20 for the rest.
                    key = StateActionLambda(state, 19)
                    composer.updateRememberedValue(key)
                }
                // The sixth argument of TextButton is a shared SettingsScreenKt value for kinds 1
                // to 5 and 7, and a SettingsLambda built during composition for kind 6.
                val onClick = SettingsScreenKt.ListLambdaM
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            2 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                val label = StringResources.get(R.string.date_long_title_format, composer)
                // Same as kind 1, with the long title format label and settings.longTitle.
                val value = settings.longTitle
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 15)
                    composer.updateRememberedValue(key)
                }
                val onClick = SettingsScreenKt.ListLambdaN
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            3 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                val label = StringResources.get(R.string.date_short_text_format, composer)
                // Kinds 3 and 4 repeat the pattern for the short text and short title formats.
                val value = settings.shortText
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 14)
                    composer.updateRememberedValue(key)
                }
                val onClick = SettingsScreenKt.ListLambdaO
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            4 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                val label = StringResources.get(R.string.date_short_title_format, composer)
                val value = settings.shortTitle
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 12)
                    composer.updateRememberedValue(key)
                }
                // Kinds 1 to 4 each pass a different shared lambda: ListLambdaM, N, O and P in
                // order.
                val onClick = SettingsScreenKt.ListLambdaP
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, value, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            5 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                // Kinds 5 and 7 label the two world clock rows with wc_comp_name_1 and
                // wc_comp_name_2.
                val label = StringResources.get(R.string.wc_comp_name_1, composer)
                val clockA = settings.clockA
                // A null clockA shows the no_world_clock string. Otherwise the city name and id
                // are joined, so cityName Oslo with cityId 3 reads Oslo (3).
                val cityText = if (clockA == null) StringResources.get(R.string.no_world_clock, composer)
                else clockA.cityName + " (" + clockA.cityId + ")"
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 17)
                    composer.updateRememberedValue(key)
                }
                val onClick = SettingsScreenKt.ViewModelLambdaB
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, cityText, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            6 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                val label = StringResources.get(R.string.counter_currency, composer)
                // Shows the name of settings.currency as the value text.
                val currencyValue = settings.currency.name
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 13)
                    composer.updateRememberedValue(key)
                }
                // Unlike the other text-button branches, this one passes a composable built from
                // SettingsLambda kind 1 in place of a shared SettingsScreenKt value.
                val onClick = composableLambda(composer, 1955139411, true, SettingsLambda(settings, 1))
                // The rest of the call matches the other text-button branches, including the
                // trailing int argument.
                ScreensKt.TextButton(
                    heightMod, layoutMod, label, currencyValue, key as Function0<*>, onClick, composer, 221184
                )
                return
            }
            7 -> {
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                val label = StringResources.get(R.string.wc_comp_name_2, composer)
                val clockB = settings.clockB
                // Mirrors kind 5 for settings.clockB, with its own label and the same
                // no_world_clock fallback.
                val cityText = if (clockB == null) StringResources.get(R.string.no_world_clock, composer)
                else clockB.cityName + " (" + clockB.cityId + ")"
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 18)
                    composer.updateRememberedValue(key)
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
                // Buttons.button.
                val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                val heightMod = fillMaxWidth.transformedHeight(scope, navigator)
                val layoutMod = scope.SurfaceTransformation(navigator)
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = StateActionLambda(state, 20)
                    composer.updateRememberedValue(key)
                }
                val sliderModifier = composableLambda(composer, 1733914453, true, SettingsLambda(settings, 10))
                val sliderCallback = SettingsScreenKt.ViewModelLambdaH
                val displayModifier = composableLambda(composer, 1207267934, true, SettingsLambda(settings, 11))
                // The remembered handler is the first argument of Buttons.button, as with the card
                // in kind 0.
                Buttons.button(key as Function0<*>, sliderModifier, heightMod, null, null, null,
                    layoutMod, sliderCallback, displayModifier, composer, 1573302)
                return
            }
        }
    }

}
