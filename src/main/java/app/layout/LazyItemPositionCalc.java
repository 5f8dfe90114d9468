/*
 * Computes the pixel delta a LazyLayoutWindow needs to align its measured items, in three modes
 * chosen by kind. Each mode takes the items list, reads the window's viewport size and paddings,
 * and returns a boxed int, which is the form applyScrollDelta reads.
 */
package app.layout;

import java.util.List;

import collections.CollectionUtils2;
import kotlin.jvm.functions.Function1;

public final class LazyItemPositionCalc implements Function1 {
    public final int kind;
    public final LazyLayoutWindow state;

    public LazyItemPositionCalc(LazyLayoutWindow lazyLayoutWindow, int i) {
        this.kind = i;
        this.state = lazyLayoutWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        int itemEnd;
        int space;
        switch (this.kind) {
            case 0:
                List items = (List) obj;
                itemEnd = ((TransformingLazyColumnMeasuredItem) CollectionUtils2.last(items)).offset + ((TransformingLazyColumnMeasuredItem) CollectionUtils2.last(items)).resolveOffset();
                space = this.state.viewportSize;
                // Tells how far the last item's end passes the viewport end, plus the
                // after-padding. For example, offset 900, extent 200, viewport 1000 and padding 20
                // give 1100 - 1000 + 20 = 120.
                return (itemEnd - space) + this.state.afterContentPadding;
            case 1:
                // Tells how far the first item sits past the before-padding.
                return ((TransformingLazyColumnMeasuredItem) CollectionUtils2.first((List) obj)).offset - this.state.beforeContentPadding;
            default:
                List items2 = (List) obj;
                int firstOffset = ((TransformingLazyColumnMeasuredItem) CollectionUtils2.first(items2)).offset;
                int beforePadding = this.state.beforeContentPadding;
                space = this.state.viewportSize - ((TransformingLazyColumnMeasuredItem) CollectionUtils2.last(items2)).offset - ((TransformingLazyColumnMeasuredItem) CollectionUtils2.last(items2)).resolveOffset() - this.state.afterContentPadding;
                // Gives half the difference between the top gap and the bottom gap, truncated
                // toward zero. For example, first offset 100 with padding 20 gives 80, and a
                // bottom gap of 180 gives (80 - 180) / 2 = -50.
                return ((firstOffset - beforePadding) - space) / 2;
        }
    }
}
