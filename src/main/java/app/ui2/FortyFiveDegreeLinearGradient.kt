/*
 * Builds a linear gradient shader along a 45-degree diagonal of a square whose side is the smaller
 * of the area's two dimensions.
 */
package app.ui2

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush

class FortyFiveDegreeLinearGradient(
    val colors: List<*>,
    val reverse: Boolean
) : ShaderBrush() {

    override fun createShader(size: Size): Shader {
        // For a 200 by 100 size, min is 100; without reverse the gradient runs from (100, 0) to
        // (0, 100), and with reverse from (0, 0) to (100, 100).
        val min = minOf(Float.fromBits((size.packedValue and 0xFFFFFFFFL).toInt()), Float.fromBits((size.packedValue shr 32).toInt()))
        // Offsets are packed with x in the high 32 bits and y in the low 32 bits
        val fromOffset = ((if (reverse) 0f.toRawBits() else min.toRawBits()).toLong() shl 32) or
            (0f.toRawBits().toLong() and 0xFFFFFFFFL)
        val toOffset = (min.toRawBits().toLong() and 0xFFFFFFFFL) or
            ((if (reverse) min.toRawBits() else 0f.toRawBits()).toLong() shl 32)
        // Each element of colors is used as a Color, so the list must hold only Color values.
        @Suppress("UNCHECKED_CAST")
        return LinearGradientShader(Offset(fromOffset), Offset(toOffset), colors as List<Color>, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FortyFiveDegreeLinearGradient) return false

        if (colors != other.colors) return false
        if (reverse != other.reverse) return false

        return true
    }

    /**
     * Only colors feeds the hash, so brushes that differ just in reverse share a hash while equals
     * still tells them apart.
     */
    override fun hashCode(): Int {
        val result = colors.hashCode() * 961
        return 0.hashCode() + result
    }

    override fun toString(): String {
        return "FortyFiveDegreeLinearGradient(colors=$colors, stops=null, tileMode=Clamp)"
    }
}
