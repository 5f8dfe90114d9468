/*
 * Adapts a lazy column state to ScrollInfoProvider. Scroll activity and scrollability are read
 * straight from the state. The anchor offset is measured against the largest offset recorded so
 * far for item 0. toString reports all of these and also the space after the final item. Calling
 * toString updates lastItem and may pass the last key to the key tracker.
 */
package app.slider;

import app.layout.Bounds;
import app.layout.LazyLayoutInfo;
import app.layout.TransformingLazyColumnMeasuredItem;
import app.util.ArgumentChecks;
import java.util.List;

public final class TransformingLazyColumnScrollInfo implements ScrollInfoProvider {
    public final Bounds lazyState;
    /**
     * Set only by toString: the key of the final item when it is visible, else null.
     */
    public Object lastItem;
    /**
     * Starts at NaN and only ever rises. It holds the largest offset seen for item 0.
     */
    public float anchorOffset;

    public TransformingLazyColumnScrollInfo(Bounds bounds) {
        lazyState = bounds;
        this.anchorOffset = Float.NaN;
    }

    @Override
    public final boolean isScrollInProgress() {
        return lazyState.scrollState.isScrollInProgress();
    }

    @Override
    public final boolean isScrollable() {
        // Requires at least one item and room to move in at least one direction. isScrollAwayValid
        // below drops the second condition.
        return lazyState.getLayoutInfo().totalItemsCount > 0
                && (lazyState.canScrollForward() || lazyState.canScrollBackward());
    }

    @Override
    public final boolean isScrollAwayValid() {
        return lazyState.getLayoutInfo().totalItemsCount > 0;
    }

    @Override
    public final float getAnchorItemOffset() {
        // Returns NaN when gc.e_2.X0 yields null or an item whose index is not 0.
        TransformingLazyColumnMeasuredItem first =
                (TransformingLazyColumnMeasuredItem) gc.e_2.X0(lazyState.getLayoutInfo().visibleItems);
        float offset = Float.NaN;
        if (first != null) {
            if (first.index != 0) {
                offset = Float.NaN;
            } else {
                float resolvedOffset = first.offset;
                // For example, offsets 10 then −30 give anchorOffset 10 and results 0 then 40. A
                // later offset of 15 raises the anchor to 15 and returns 0. Apart from NaN, the
                // result is zero or positive.
                if (Float.isNaN(this.anchorOffset) || resolvedOffset > this.anchorOffset) {
                    this.anchorOffset = resolvedOffset;
                }
                offset = this.anchorOffset - resolvedOffset;
            }
        }
        return offset;
    }

    /**
     * Computing lastItemOffset writes lastItem and may call keyTracker.track, so this method
     * changes state.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransformingLazyColumnStateScrollInfoProvider(");
        sb.append("isScrollAwayValid=");
        sb.append(isScrollAwayValid());
        sb.append(", isScrollable=");
        sb.append(isScrollable());
        sb.append(",isScrollInProgress=");
        Bounds bounds = lazyState;
        sb.append(bounds.scrollState.isScrollInProgress());
        sb.append(", anchorItemOffset=");
        sb.append(getAnchorItemOffset());
        sb.append(", lastItemOffset=");
        LazyLayoutInfo layoutInfo = bounds.getLayoutInfo();
        long extent = layoutInfo.getViewportSize();
        List items = layoutInfo.visibleItems;
        // Only the low 32 bits of the packed viewport size are used as the end edge.
        int end = (int) (extent & 0xFFFFFFFFL);
        TransformingLazyColumnMeasuredItem lastMeasured =
                (TransformingLazyColumnMeasuredItem) gc.e_2.e1(items);
        // The item counts only when its index is the last one, totalItemsCount − 1.
        TransformingLazyColumnMeasuredItem lastVisible =
                (lastMeasured != null && lastMeasured.index == layoutInfo.totalItemsCount - 1)
                        ? lastMeasured
                        : null;
        float lastItemOffset;
        if (lastVisible == null) {
            this.lastItem = null;
            lastItemOffset = 0.0F;
        } else {
            // The key is tracked only while no scroll is in progress.
            if (!bounds.scrollState.isScrollInProgress()) {
                bounds.keyTracker.track(lastVisible.key);
            }
            // With end 400, offset 300 and resolveOffset 60, the gap is 40. An offset of 380 gives
            // −40, which is clamped to 0.
            float trailing = end - lastVisible.offset - lastVisible.resolveOffset();
            this.lastItem = lastVisible.key;
            lastItemOffset = trailing < 0.0F ? 0.0F : trailing;
        }
        // ArgumentChecks.finishWithFloat receives the builder, lastItemOffset and ')', and
        // produces the returned text.
        return ArgumentChecks.finishWithFloat(sb, lastItemOffset, ')');
    }
}
