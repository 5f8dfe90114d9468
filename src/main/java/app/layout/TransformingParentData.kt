package app.layout

/**
 * Parent data for a [TransformingLazyColumn] item.
 *
 * @param heightProvider A function that provides the height of the item.
 */
internal class TransformingParentData(val heightProvider: ((Int, Int) -> Int)?) {
    /**
     * Equality depends only on heightProvider. Two null providers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformingParentData) return false
        if (heightProvider != other.heightProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = heightProvider?.hashCode() ?: 0
        // Nothing is added after the multiply, so equal providers always give equal hashes.
        result = 31 * result

        return result
    }

    override fun toString(): String =
        "TransformingLazyColumnParentData(heightProvider=$heightProvider, animationSpecs=null)"
}
