/*
 * Computes two fractions from the current layout of a scrolled list. The companion extensions turn
 * the first and last visible items into fractional item positions; width divides these into a
 * single fraction, while height caches a clamped share of items, recomputed only when the item
 * count changes, and combines it with the scroll fraction and direction in
 * IndicatorComposables.computeAdjustedProgress. Equality and hashing use only layoutInfo.
 */
package app.ui3

import app.layout.Content
import app.layout.LayoutInfo

class ProgressTracker(
    val layoutInfo: Content,
    val scrollInfo: ScrollInfo?,
    val isRtl: Boolean,
) : SizeProvider {
    var smoothedFraction: Float = 0f
    /**
     * Holds the last item count seen; starting at 0 makes the first nonempty layout compute
     * smoothedFraction.
     */
    var lastLayoutHash: Int = 0

    override val width: Float
        get() {
            val info = layoutInfo.currentLayoutInfo()
            if (info.visibleItemsInfo().isEmpty()) return 0f
            val leading = info.computeLeadingOffset()
            val trailing = info.computeTrailingOffset()
            val denom = info.totalItemsCount() - trailing + leading
            // With leading 2, trailing 8 and 10 items, denom is 10 - 8 + 2 = 4, giving 0.5.
            return if (denom == 0f) 0f else (leading / denom)
        }

    override val height: Float
        get() {
            val info = layoutInfo.currentLayoutInfo()
            if (info.visibleItemsInfo().isEmpty()) return 0f

            if (lastLayoutHash != info.totalItemsCount()) {
                lastLayoutHash = info.totalItemsCount()
                val leading = info.computeLeadingOffset()
                // For leading 2, trailing 5 and 10 items the share 0.3 stays; trailing 9.5 gives
                // 0.75, clamped to 0.7.
                smoothedFraction = ((info.computeTrailingOffset() - leading) / info.totalItemsCount()).coerceIn(0.3f, 0.7f)
            }

            // The low 32 bits of the packed offset hold the float bits of the scrolled amount
            val scrollFraction = scrollInfo?.run {
                // A null scrollInfo leaves scrollFraction null, and a zero extent gives 0 instead
                // of dividing by zero.
                if (extent != 0)
                    Float.fromBits((offset.value.packedValue and 0xffffffffL).toInt()) / extent
                else
                    0f
            }

            return IndicatorComposables.computeAdjustedProgress(
                smoothedFraction,
                scrollFraction,
                layoutInfo,
                isRtl
            )
        }

    override fun equals(other: Any?): Boolean = (other as? ProgressTracker)?.layoutInfo == layoutInfo

    override fun hashCode(): Int = layoutInfo.hashCode()

    companion object {
        @JvmStatic
        fun LayoutInfo.computeLeadingOffset(): Float {
            if (visibleItemsInfo().isEmpty()) return 0f
            val firstItem = visibleItemsInfo().first()
            val leadingEffectSize = if (firstItem.index == 0) beforeContentPadding() + beforeSpacing() else 0
            // The low 32 bits of the packed viewport size
            val halfWidth = (viewportSize() and 0xffffffffL).toInt() / 2f
            val relativePosition = firstItem.position - (if (anchorMode() == 0) firstItem.size / 2f else 0f) - leadingEffectSize
            val distance = -halfWidth - relativePosition
            val divisor = maxOf(leadingEffectSize + firstItem.size, 1).toFloat()
            // Example: a 400 viewport gives halfWidth 200; a first item at index 3, position -250,
            // size 100, anchorMode 1 gives distance 50 and result 3.5. Negative distances clamp to
            // the index itself.
            return firstItem.index + (distance / divisor).coerceAtLeast(0f)
        }

        @JvmStatic
        fun LayoutInfo.computeTrailingOffset(): Float {
            if (visibleItemsInfo().isEmpty()) return 0f
            val lastItem = visibleItemsInfo().last()
            val trailingEffectSize = if (lastItem.index == totalItemsCount() - 1) afterContentPadding() + afterSpacing() else 0
            val totalSize = lastItem.size + trailingEffectSize
            val endPosition = lastItem.position - (if (anchorMode() == 0) lastItem.size / 2f else 0f)
            val distance = endPosition + totalSize - (viewportSize() and 0xffffffffL).toInt() / 2f
            val divisor = maxOf(totalSize, 1).toFloat()
            // Example: last item at index 7, position 150, size 100, anchorMode 1, not the final
            // item, viewport 400: distance 50, result 7.5.
            return lastItem.index + (1f - distance / divisor).coerceAtMost(1f)
        }
    }
}
