/*
 * Pair of nullable border strokes with equality and hashing over both.
 */
package app.ui2

class ThemePair(val firstValue: androidx.compose.foundation.BorderStroke?, val secondValue: androidx.compose.foundation.BorderStroke?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (ThemePair::class.java != other.javaClass) return false
        other as ThemePair
        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) return false
        return true
    }

    /**
     * A null stroke hashes as 0: both null give 0, first null and second h give h, and first h
     * with second null gives 31 * h.
     */
    override fun hashCode(): Int {
        val result = (firstValue?.hashCode() ?: 0) * 31
        return result + (secondValue?.hashCode() ?: 0)
    }
}
