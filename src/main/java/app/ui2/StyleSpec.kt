/*
 * Holds two painters and six colors for one style, with equality and hashing defined over all
 * eight fields.
 */
package app.ui2

class StyleSpec(
    val brush:androidx.compose.ui.graphics.painter.Painter,
    val primaryColor:androidx.compose.ui.graphics.Color,
    val secondaryColor:androidx.compose.ui.graphics.Color,
    val tertiaryColor:androidx.compose.ui.graphics.Color,
    val accentBrush:androidx.compose.ui.graphics.painter.Painter,
    val surfaceColor:androidx.compose.ui.graphics.Color,
    val onSurfaceColor:androidx.compose.ui.graphics.Color,
    val outlineColor:androidx.compose.ui.graphics.Color
) {

    /**
     * Only the exact StyleSpec class matches, so a subclass instance never equals a StyleSpec;
     * fields are compared in declaration order and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (StyleSpec::class.java != other.javaClass) return false
        other as StyleSpec
        if (brush != other.brush) return false
        if (primaryColor != other.primaryColor) return false
        if (secondaryColor != other.secondaryColor) return false
        if (tertiaryColor != other.tertiaryColor) return false
        if (accentBrush != other.accentBrush) return false
        if (surfaceColor != other.surfaceColor) return false
        if (onSurfaceColor != other.onSurfaceColor) return false
        if (outlineColor != other.outlineColor) return false
        return true
    }

    /**
     * Folds the same eight fields as equals with multiplier 31, so equal specs hash alike; for two
     * fields a and b the result would be 31 * a + b, and Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + primaryColor.hashCode()
        result = 31 * result + secondaryColor.hashCode()
        result = 31 * result + tertiaryColor.hashCode()
        result = 31 * result + accentBrush.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + onSurfaceColor.hashCode()
        result = 31 * result + outlineColor.hashCode()
        return result
    }
}
