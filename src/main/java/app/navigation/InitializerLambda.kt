/*
 * Returns a default value chosen by kind, for use as a lazy or composition-local initializer. Some
 * kinds build a new instance on each call, some return shared DEFAULT or INSTANCE objects, and
 * four read a local and discard it before returning null or a constant.
 */
package app.navigation

import app.callbacks2.ViewModelCreator
import app.enums.MoonIconType
import app.locals.NavigationLocals
import app.material.AlphaLocals
import app.material.MaterialColors
import app.material.MaterialShapes
import app.material.MaterialTypeScale
import app.material.RippleSettings
import app.material.TextStyles
import app.overlay.OverlayLocals
import app.saveable.SaveableLocals
import app.saveable.StateHolder
import app.serialization.EnumValuesSerializer
import app.serializers.ColorSerializer
import app.serializers.FontSerializer
import app.serializers.LayoutSerializer
import app.serializers.SettingsSerializer
import app.serializers.StyleSerializer
import app.theme.ColorScheme
import app.theme.TextConfig
import app.theme.ThemeMotion
import app.theme.ThemeRipple
import app.theme.ThemeShapes
import app.theme.ThemeSpacing
import app.theme.ThemeTextColors
import app.theme.ThemeTypography
import app.utils.CounterCurrency
import app.viewmodel.InitializerBuilder

/**
 * Initializer that provides the value selected by [kind].
 * Used for lazy values and default values of composition locals.
 */
internal class InitializerLambda(
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Registers a StateHandleViewModel initializer and builds the result; a new build
                // happens per call, so callers that share it keep it in a lazy, as
                // NavBackStackEntry does.
                val builder = InitializerBuilder(0)
                val creator = ViewModelCreator(16)
                builder.addInitializer(StateHandleViewModel::class, creator)
                builder.build()
            }
            1 -> {
                // The local is read before its default value is returned.
                val local = NavigationLocals.local
                null
            }
            2 -> MaterialColors()
            3 -> {
                val local = AlphaLocals.local
                1.0f
            }
            4 -> TextStyles.DEFAULT
            5 -> MaterialShapes()
            6 -> RippleSettings.DEFAULT
            7 -> MaterialTypeScale()
            8 -> {
                // Both serializer kinds pair a serial name with the enum's values array, taken
                // from values() on each call.
                val values = CounterCurrency.values()
                EnumValuesSerializer("com.lanravo.weekdayutccomp.utils.CounterCurrency", values)
            }
            9 -> {
                val values = MoonIconType.values()
                EnumValuesSerializer("com.lanravo.weekdayutccomp.enums.MoonIconType", values)
            }
            10 -> SettingsSerializer.INSTANCE
            11 -> StyleSerializer.INSTANCE
            12 -> ColorSerializer.INSTANCE
            13 -> FontSerializer.INSTANCE
            14 -> LayoutSerializer.INSTANCE
            // Each call gets its own empty LinkedHashMap, so no map is shared between holders.
            15 -> StateHolder(LinkedHashMap<Any?, Any?>())
            16 -> {
                val local = SaveableLocals.registryLocal
                null
            }
            17 -> {
                val local = OverlayLocals.local
                null
            }
            // Constant ColorScheme built from fixed arguments; nothing is read from a theme.
            18 ->
                ColorScheme(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 536870911,
                )
            // Unlike the other kinds, this value differs between calls: the current wall-clock
            // time in milliseconds.
            19 -> System.currentTimeMillis()
            20 -> ThemeShapes()
            21 -> ThemeMotion.DEFAULT
            22 -> ThemeRipple(null)
            23 -> ThemeTypography()
            24 -> ThemeTextColors.DEFAULT
            25 -> TextConfig(null, 1, Int.MAX_VALUE)
            26 -> ThemeSpacing()
            // Kind 27 and any unmatched value, including negatives, return Unit rather than
            // throwing.
            27 -> Unit
            28 -> ""
            else -> Unit
        }
}
