/*
 * Wraps content in the Wear Material 3 MaterialTheme, using one colour scheme built from
 * ColorPalette's Long constants and the default Shapes. Every ThemedSurface call shares that
 * scheme, and any role not set below keeps its ColorScheme default.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.material3.ColorScheme
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Shapes
import ui.theme.colors.ColorPalette

/**
 * The app's Wear Material 3 theme (ui.theme.colors.ThemeDefaults.ThemedSurface in source form):
 * the colour scheme built from ColorPalette, the four *Dim colours left at their defaults, and the
 * default shapes.
 */
@Composable
fun ThemedSurface(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colorScheme, shapes = Shapes(), content = content)
}

/**
 * Color(ULong) takes the value as Compose's packed colour bits without conversion. This differs
 * from the Color(Long) factory, which reads ARGB, so each palette constant must already be in
 * packed form.
 */
private fun color(value: Long) = Color(value.toULong())

/**
 * As a private top-level value, the scheme is built once when the file's class loads and is not
 * rebuilt on recomposition.
 */
private val colorScheme = ColorScheme(
    primary = color(ColorPalette.PALETTE_A),
    primaryContainer = color(ColorPalette.PALETTE_C),
    onPrimary = color(ColorPalette.PALETTE_B),
    onPrimaryContainer = color(ColorPalette.PALETTE_D),
    secondary = color(ColorPalette.PALETTE_E),
    secondaryContainer = color(ColorPalette.PALETTE_G),
    onSecondary = color(ColorPalette.PALETTE_F),
    onSecondaryContainer = color(ColorPalette.PALETTE_H),
    tertiary = color(ColorPalette.PALETTE_I),
    tertiaryContainer = color(ColorPalette.PALETTE_K),
    onTertiary = color(ColorPalette.PALETTE_J),
    onTertiaryContainer = color(ColorPalette.PALETTE_L),
    surfaceContainerLow = color(ColorPalette.PALETTE_W),
    surfaceContainer = color(ColorPalette.PALETTE_X),
    surfaceContainerHigh = color(ColorPalette.PALETTE_Y),
    onSurface = color(ColorPalette.PALETTE_S),
    onSurfaceVariant = color(ColorPalette.PALETTE_T),
    outline = color(ColorPalette.PALETTE_U),
    outlineVariant = color(ColorPalette.PALETTE_V),
    background = color(ColorPalette.PALETTE_Q),
    onBackground = color(ColorPalette.PALETTE_R),
    error = color(ColorPalette.PALETTE_M),
    errorContainer = color(ColorPalette.PALETTE_O),
    onError = color(ColorPalette.PALETTE_N),
    onErrorContainer = color(ColorPalette.PALETTE_P),
)
