package theme

import androidx.compose.ui.graphics.Color
import androidx.wear.compose.material.Colors
import ui.theme.colors.ColorPalette

/**
 * The app's Wear Material colours: primary and secondary are those of the app's colour scheme
 * (ui.theme.colors.ThemeDefaults, built from ColorPalette); the others are Wear Material's.
 */
val appColors = Colors(
    primary = Color(ColorPalette.PALETTE_A.toULong()),
    secondary = Color(ColorPalette.PALETTE_E.toULong())
)
