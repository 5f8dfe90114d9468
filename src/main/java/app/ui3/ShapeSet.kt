/*
 * Holds five corner shapes, each read from a ColorTokens property, and compares them by value:
 * equals and hashCode read all five fields in the same order, and toString labels the set as
 * Shapes.
 */
package app.ui3

import androidx.compose.foundation.shape.CornerBasedShape

class ShapeSet {
    val extraSmall: CornerBasedShape = ColorTokens.surfaceToken
    val small: CornerBasedShape = ColorTokens.errorToken
    val medium: CornerBasedShape = ColorTokens.primaryToken
    val large: CornerBasedShape = ColorTokens.secondaryToken
    val extraLarge: CornerBasedShape = ColorTokens.backgroundToken

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Null or any other type is unequal, and the first field that differs ends the comparison.
        return when (other) {
            is ShapeSet -> when {
                this.extraSmall != other.extraSmall -> false
                this.small != other.small -> false
                this.medium != other.medium -> false
                this.large != other.large -> false
                this.extraLarge != other.extraLarge -> false
                else -> true
            }

            else -> false
        }
    }

    override fun hashCode(): Int {
        // Folds the hashes with a multiplier of 31 over the same fields equals checks, which keeps
        // the two consistent.
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        return result
    }

    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, extraLarge=$extraLarge)"
}
