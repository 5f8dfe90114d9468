package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [PaddingValues] implementation that adds an extra padding value to the top and bottom
 * of existing padding values.
 *
 * @param contentPadding The original padding values to extend.
 * @param extraPadding The extra padding to add to the top and bottom.
 */
internal class CombinedPaddingValues(
    private val contentPadding: PaddingValues,
    private val extraPadding: Dp,
) : PaddingValues {
    /**
     * Left and right pass through unchanged; only top and bottom get extraPadding.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        contentPadding.calculateLeftPadding(layoutDirection)

    /**
     * For example, a top of 8.dp with extraPadding 4.dp gives 12.dp.
     */
    override fun calculateTopPadding(): Dp =
        contentPadding.calculateTopPadding() +
            extraPadding

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        contentPadding.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp =
        contentPadding.calculateBottomPadding() +
            extraPadding

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so another PaddingValues with the same results is never
        // equal.
        if (other == null || javaClass != other.javaClass) return false

        other as CombinedPaddingValues
        return contentPadding == other.contentPadding &&
            extraPadding == other.extraPadding
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = contentPadding.hashCode()
        result = 31 * result + extraPadding.hashCode()

        return result
    }

    override fun toString(): String =
        "CombinedPaddingValuesImpl(" +
            "contentPadding=$contentPadding, " +
            "extraPadding=$extraPadding)"
}
