package app.ui2

import k0.d_2
import k0.e_2
import k0.f_2

class ShapeSet private constructor(
    val small: e_2,
    val medium: e_2,
    val large: e_2
) {
    /**
     * Small uses one d_2(50) corner on all four sides. Medium and large come from f_2.a with 4 and
     * 26.
     */
    constructor() : this(
        small = d_2(50).let { corner -> e_2(corner, corner, corner, corner) },
        medium = f_2.a(4),
        large = f_2.a(26)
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

    /**
     * Combines the same three fields that equals compares, so equal sets hash equally.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads "Shapes", not the class name.
        return "Shapes(" +
                "small=$small, medium=$medium, large=$large)"
    }
}
