/*
 * A foreground style backed by a shader paint: it serves that paint as its brush, keeps the given
 * alpha, and reports ColorValue.UNSPECIFIED as size.
 */
package ui.brush

import app.graphics.ColorValue
import app.graphics.PaintSource
import app.graphics.ShaderPaint

data class BrushStyle(
    val value: ShaderPaint,
    override val alpha: Float
) : ForegroundStyle {
    override val size: Long
        get() = ColorValue.UNSPECIFIED

    override val brush: PaintSource
        get() = value
}
