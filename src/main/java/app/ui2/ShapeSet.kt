/*
 * Holds three rounded corner shapes with value-based equality, hash and string form. Instances
 * come only from the no-argument constructor, because the primary constructor is private.
 */
package app.ui2

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class ShapeSet private constructor(
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape
) {
    /**
     * Small uses one CornerSize(50) corner on all four sides. Medium and large come from
     * RoundedCornerShape with 4 and 26.
     */
    constructor() : this(
        small = CornerSize(50).let { corner -> RoundedCornerShape(corner, corner, corner, corner) },
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(26.dp)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ShapeSet &&
                small == other.small &&
                medium == other.medium &&
                large == other.large
    }

    override fun hashCode(): Int {
        // The hash combines the shapes with the multiplier 31 in the same order equals compares
        // them, so equal sets always hash equally.
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(" +
                "small=$small, medium=$medium, large=$large)"
    }
}
