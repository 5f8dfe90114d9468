/*
 * Converts font sizes between sp and dp by interpolating over two parallel tables, passing both
 * arrays to Interpolation.interpolate with their order swapped between the two directions.
 * Equality, hashing and the text form all work on array contents, so two converters built from
 * equal tables compare equal.
 */
package app.fontscale

import app.math.Interpolation

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : Converter {

    init {
        // Mismatched or empty tables throw IllegalArgumentException here, so interpolation always
        // has at least one matching pair.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun spToDp(sp: Float): Float =
        Interpolation.interpolate(sp, toDpValues, fromSpValues)

    override fun dpToSp(dp: Float): Float =
        Interpolation.interpolate(dp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String = "FontScaleConverter{" +
            "fromSpValues=${fromSpValues.contentToString()}" +
            ", toDpValues=${toDpValues.contentToString()}" +
            "}"
}
