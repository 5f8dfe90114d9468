/*
 * Supplies three scroll readings as Function0 values over one LocaleUpdate's scroll tracker,
 * selected by kind: a clamped start offset, the tracker's current offset, and the viewport length
 * available to content.
 */
package app.layout;

import kotlin.jvm.functions.Function0;

public final class LazyOffsetLambda implements Function0 {
    public final int kind;
    public final LocaleUpdate state;

    public LazyOffsetLambda(LocaleUpdate localeUpdate, int i) {
        this.kind = i;
        this.state = localeUpdate;
    }

    @Override
    public final Object invoke() {
        float startOffset;
        switch (this.kind) {
            case 0:
                ScrollTracker tracker = this.state.scrollTracker;
                LazyLayoutInfo lazyLayoutInfo = (LazyLayoutInfo) tracker.layoutState.layoutInfo.getValue();
                if (lazyLayoutInfo.fromLayout) {
                    if (!lazyLayoutInfo.hasItems) {
                        startOffset = 0.0f;
                    } else {
                        // Estimates the total content extent from the average item size, subtracts
                        // the scroll offset, and adds the spacing between items. For example,
                        // average 100, 10 items, offset 250 and spacing 8 give 1000 - 250 + 72 =
                        // 822.
                        startOffset = ((MeasureMath.averageItemSize(lazyLayoutInfo) * lazyLayoutInfo.itemCount) - lazyLayoutInfo.scrollOffset) + ((lazyLayoutInfo.itemCount - 1) * lazyLayoutInfo.itemSpacing);
                    }
                } else {
                    // When the info did not come from a layout pass, the tracker's own offset is
                    // used instead.
                    startOffset = tracker.currentOffset();
                }
                // Negative results are clamped to 0.
                return Float.valueOf(startOffset < 0.0f ? 0.0f : startOffset);
            case 1:
                return Float.valueOf(this.state.scrollTracker.currentOffset());
            default:
                LocaleUpdate localeUpdate = this.state;
                // Lower 32 bits of the packed viewport size
                int viewportHeight = (int) (localeUpdate.scrollTracker.layoutState.getViewportSize().getPackedValue() & 4294967295L);
                LazyLayoutInfo info = (LazyLayoutInfo) localeUpdate.scrollTracker.layoutState.layoutInfo.getValue();
                // The viewport length minus both paddings; for example, 800 with paddings 16 and
                // 24 leaves 760.
                return Float.valueOf((float) (viewportHeight - (info.beforeContentPadding + info.afterContentPadding)));
        }
    }
}
