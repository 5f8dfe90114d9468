package app.theme

import androidx.compose.ui.graphics.Color
import theme.appColors

/**
 * The app's content colours; DEFAULT's is the text and icon colour on the app's dark chips.
 */
enum class ThemeColors(val content: Color) {
    DEFAULT(appColors.onSurface)
}
