/*
 * Derives a scroll indicator's progress, length and style from the layout info returned by
 * scrollState.i(), recomputed on every property read. startOffset and endOffset turn the first and
 * last visible entries into fractional item positions at the viewport's start and end. progress
 * divides the start position by the positions not covered by the view, and length is the covered
 * span as a share of layoutInfo.h(). Equality and hash depend only on scrollState.
 */
package app.ui2

import gc.e_2
import app.layout.d_2
import app.layout.h0_2
import app.layout.z_2

internal class ScrollIndicatorState(
    private val scrollState: h0_2
) : IndicatorState {
    override val progress: Float
        get() {
            val layoutInfo = scrollState.i()
            if (layoutInfo.g().isEmpty()) {
                return 0f
            }
            val startOffset = startOffset(layoutInfo)
            val endOffset = endOffset(layoutInfo)
            // Example: h() = 10, start 2 and end 5 give range 7 and progress 2/7. Once end reaches
            // 10, range equals start and progress becomes 1.
            val range = (layoutInfo.h() - endOffset) + startOffset
            if (range != 0f) {
                return startOffset / range
            }
            return 0f
        }

    override val length: Float
        get() {
            val layoutInfo = scrollState.i()
            // An h() of 0 reports full length 1 rather than dividing by zero.
            if (layoutInfo.h() == 0) {
                return 1f
            }
            val startOffset = startOffset(layoutInfo)
            val endOffset = endOffset(layoutInfo)
            // With start 2, end 5 and h() 10, length is 0.3.
            return (endOffset - startOffset) / layoutInfo.h()
        }

    override val style: Int
        get() {
            val layoutInfo = scrollState.i()
            val contentOffset = scrollState.c
            if (layoutInfo.g().isEmpty()) {
                return 2
            }
            return if (contentOffset.b() || contentOffset.d()) {
                if (contentOffset.i.a()) 1 else 3
            } else {
                2
            }
        }

    // Position of the viewport start, measured in items.
    private fun startOffset(layoutInfo: z_2): Float {
        if (layoutInfo.g().isEmpty()) {
            return 0f
        }
        val visibleStartPage = e_2.W0(layoutInfo.g()) as d_2
        val visibleStartPageWithoutOffset =
            visibleStartPage.d - (if (layoutInfo.i() == 0) visibleStartPage.e / 2f else 0f)
        // The viewport start lies at minus half of d(), so d() = 300 gives -150.
        val viewportStartOffset = -(layoutInfo.d().toInt() / 2f)
        val offset = viewportStartOffset - visibleStartPageWithoutOffset
        // Sizes below 1 count as 1 so the division stays defined. A negative fraction is clamped
        // to 0, so the result never falls before the entry's index a.
        val scale = if (visibleStartPage.e < 1) 1 else visibleStartPage.e
        val fraction = offset / scale
        return (visibleStartPage.a + if (fraction < 0) 0f else fraction)
    }

    // Position of the viewport end, measured in items.
    private fun endOffset(layoutInfo: z_2): Float {
        if (layoutInfo.g().isEmpty()) {
            return 0f
        }
        val visibleEndPage = e_2.d1(layoutInfo.g()) as d_2
        val visibleEndPageWithoutOffset =
            visibleEndPage.d - (if (layoutInfo.i() == 0) visibleEndPage.e / 2f else 0f)
        val viewportEndOffset = layoutInfo.d().toInt() / 2f
        val offset = visibleEndPageWithoutOffset + visibleEndPage.e - viewportEndOffset
        // This mirrors startOffset but caps the fraction at 1: an end entry that finishes inside
        // the viewport counts as fully seen and yields a + 1.
        val pageFraction = 1f - (offset / (if (visibleEndPage.e < 1) 1 else visibleEndPage.e))
        return visibleEndPage.a + if (pageFraction > 1) 1f else pageFraction
    }

    override fun equals(other: Any?): Boolean {
        return other is ScrollIndicatorState && other.scrollState == scrollState
    }

    override fun hashCode(): Int {
        return scrollState.hashCode()
    }
}
