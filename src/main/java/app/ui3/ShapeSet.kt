package app.ui3

import k0.a_2

class ShapeSet {
    val extraSmall: a_2 = ColorTokens.surfaceToken
    val small: a_2 = ColorTokens.errorToken
    val medium: a_2 = ColorTokens.primaryToken
    val large: a_2 = ColorTokens.secondaryToken
    val extraLarge: a_2 = ColorTokens.backgroundToken

    /**
     * All five tokens are compared in declaration order. hashCode mixes the same five with factor
     * 31, so equal sets hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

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
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        return result
    }

    /**
     * The text reads "Shapes(...)", not the class name ShapeSet.
     */
    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, extraLarge=$extraLarge)"
}
