package app.layout;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import unit.ConstraintsUtil;

/**
 * Manages a window of measured lazy layout items, supporting
 * extension (forward/backward) and vertical repositioning of items
 * as the scroll position changes.
 */
public final class LazyLayoutWindow {
    /** Ordered collection of measured items in the current window, sorted by offset. */
    public ArrayDeque<TransformingLazyColumnMeasuredItem> items;
    /** Spacing in pixels between consecutive items. */
    public int itemSpacing;
    /** Viewport dimension along the scroll axis. */
    public int viewportSize;
    /** Padding in pixels before the viewport content area. */
    public int beforeContentPadding;
    /** Padding in pixels after the viewport content area. */
    public int afterContentPadding;
    /** Number of items; item indices stay below this value. */
    public int maxItemCount;

    /**
     * Measures additional items in the forward direction until the viewport is covered.
     * Appends newly measured items to the end of {@link #items}.
     */
    public void extendForward(ItemMeasurer slotIndexAllocator) {
        // items must be non-empty, since ArrayDeque.last throws NoSuchElementException otherwise.
        ArrayDeque itemsList = items;
        int viewport = viewportSize;
        int lastToMeasure = maxItemCount - 1;

        TransformingLazyColumnMeasuredItem lastItem = (TransformingLazyColumnMeasuredItem) itemsList.last();
        // The next item starts after the last item's extent plus spacing; for example, 300 + 120 +
        // 8 = 428.
        int nextOffset = lastItem.offset + lastItem.resolveOffset() + itemSpacing;
        int nextIndex = lastItem.index + 1;

        // Stops once the next start reaches the viewport end or the last index is used. The final
        // item may extend past the viewport.
        while (nextOffset < viewport && nextIndex <= lastToMeasure) {
            int currentViewport = viewportSize;
            TransformingLazyColumnMeasuredItem item = slotIndexAllocator.measure(
                    nextIndex, nextOffset, Direction.DOWNWARD, new ViewportBound(nextOffset, currentViewport, 0));
            // Advances by each measured size, so items of different sizes stack without gaps or
            // overlap.
            nextOffset += item.resolveOffset() + itemSpacing;
            itemsList.addLast(item);
            nextIndex++;
        }
    }

    /**
     * Measures additional items in the backward direction until the viewport is covered.
     * Prepends newly measured items to the start of {@link #items}.
     */
    public void extendBackward(ItemMeasurer slotIndexAllocator) {
        ArrayDeque itemsList = items;
        TransformingLazyColumnMeasuredItem firstItem = (TransformingLazyColumnMeasuredItem) itemsList.first();
        // nextOffset is where the preceding item's end must sit. items must be non-empty.
        int nextOffset = firstItem.offset - itemSpacing;
        int nextIndex = firstItem.index - 1;

        // Stops when nextOffset drops below 0 or index 0 has been added. The last prepended item
        // may start before 0.
        while (nextOffset >= 0 && nextIndex >= 0) {
            int currentViewport = viewportSize;
            TransformingLazyColumnMeasuredItem item = slotIndexAllocator.measure(
                    nextIndex, nextOffset, Direction.UPWARD, new ViewportBound(nextOffset, currentViewport, 1));
            // The item is measured at its end edge and moved back by its size. For example,
            // nextOffset 200 and size 80 give offset 120, then nextOffset becomes 112.
            item.offset -= item.resolveOffset();
            itemsList.addFirst(item);
            nextOffset -= item.resolveOffset() + itemSpacing;
            nextIndex--;
        }
    }

    /**
     * Finds the item overlapping the viewport's center, or the item
     * whose midpoint is nearest the center if no direct overlap exists.
     */
    public TransformingLazyColumnMeasuredItem findItemNearestCenter() {
        ArrayDeque itemsList = items;
        // Returns null only for an empty window.
        if (itemsList.isEmpty()) {
            return null;
        }
        int viewport = viewportSize;
        int size = itemsList.size();
        for (int index = 0; index < size; index++) {
            TransformingLazyColumnMeasuredItem item = (TransformingLazyColumnMeasuredItem) itemsList.get(index);
            int current = item.offset;
            int viewportCenter = viewport / 2;
            // Both bounds are strict, so an item that starts or ends exactly at the centre does
            // not count. The first match in list order wins.
            if (current < viewportCenter && item.resolveOffset() + current > viewportCenter) {
                return item;
            }
        }
        // Fallback: the smallest distance from an item's midpoint to the centre. Because the
        // comparison is strict, ties keep the earlier item.
        Iterator iterator = itemsList.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object best = iterator.next();
        if (iterator.hasNext()) {
            TransformingLazyColumnMeasuredItem first = (TransformingLazyColumnMeasuredItem) best;
            // Midpoint uses integer half size; for example, offset 100 and size 51 give 125.
            int current = first.offset + (first.resolveOffset() / 2);
            int viewportCenter = viewport / 2;
            int bestDistance = Math.abs(current - viewportCenter);
            do {
                Object next = iterator.next();
                TransformingLazyColumnMeasuredItem item = (TransformingLazyColumnMeasuredItem) next;
                int nextCurrent = item.offset + (item.resolveOffset() / 2);
                int distance = Math.abs(nextCurrent - viewportCenter);
                if (bestDistance > distance) {
                    best = next;
                    bestDistance = distance;
                }
            } while (iterator.hasNext());
        }
        return (TransformingLazyColumnMeasuredItem) best;
    }

    /**
     * Adjusts offsets of all items in the window based on the given anchor item's position,
     * and updates each item's measurement progress along the scroll axis.
     */
    public void repositionItems(TransformingLazyColumnMeasuredItem anchorItem) {
        ArrayDeque itemsList = items;
        // Deque position equals the index difference from the first item, so indices must be
        // contiguous and anchorItem must be in the window.
        int forwardIndex = anchorItem.index - ((TransformingLazyColumnMeasuredItem) itemsList.first()).index + 1;
        int currentOffset = anchorItem.offset + anchorItem.resolveOffset() + itemSpacing;
        while (forwardIndex < itemsList.getSize()) {
            TransformingLazyColumnMeasuredItem item = (TransformingLazyColumnMeasuredItem) itemsList.get(forwardIndex);
            item.offset = currentOffset;
            item.measurementDirection = Direction.DOWNWARD;
            int initialOffset = item.initialOffset;
            long containerConstraints = item.containerConstraints;
            float viewportLength = ConstraintsUtil.extent(containerConstraints);
            // Progress is a fraction of the container extent. For example, offset 200,
            // initialOffset 50 and extent 1000 give 0.2 and 0.25.
            float leadingProgress = currentOffset / viewportLength;
            float trailingProgress = (currentOffset + initialOffset) / viewportLength;
            item.measureScrollProgress = ScrollProgress.of(leadingProgress, trailingProgress);
            // Reads the item just updated, so its resolved size places the next one.
            TransformingLazyColumnMeasuredItem nextItem = (TransformingLazyColumnMeasuredItem) itemsList.get(forwardIndex);
            int resolvedOffset = nextItem.offset + nextItem.resolveOffset();
            currentOffset = resolvedOffset + itemSpacing;
            forwardIndex++;
        }
        // Walks from the item just before the anchor down to the front of the window.
        int backwardIndex = anchorItem.index - ((TransformingLazyColumnMeasuredItem) itemsList.first()).index - 1;
        currentOffset = anchorItem.offset - itemSpacing;
        while (backwardIndex >= 0) {
            TransformingLazyColumnMeasuredItem backItem = (TransformingLazyColumnMeasuredItem) itemsList.get(backwardIndex);
            int initialOffset = backItem.initialOffset;
            float viewportLength = ConstraintsUtil.extent(backItem.containerConstraints);
            // Going upward, currentOffset is the item's end edge. Progress runs from end minus
            // initialOffset to end.
            float leadingProgress = (currentOffset - initialOffset) / viewportLength;
            float originProgress = currentOffset / viewportLength;
            backItem.measureScrollProgress = ScrollProgress.of(leadingProgress, originProgress);
            backItem.measurementDirection = Direction.UPWARD;
            // The start offset is set after the progress, using end edge minus resolved size.
            backItem.offset = currentOffset - backItem.resolveOffset();
            TransformingLazyColumnMeasuredItem updatedItem = (TransformingLazyColumnMeasuredItem) itemsList.get(backwardIndex);
            currentOffset = updatedItem.offset - itemSpacing;
            backwardIndex--;
        }
    }

    /**
     * Shifts items by the delta computed by the given function, iteratively finding
     * the item nearest the viewport center and moving it until the computed delta
     * is at most 1 or 4 iterations are reached.
     */
    public void applyScrollDelta(Function1 scrollDeltaCalc) {
        // Does nothing on an empty window. The deque itself is passed to the calculator as the
        // list.
        ArrayDeque itemsList = items;
        if (!itemsList.isEmpty()) {
            int scrollDelta = ((Number) scrollDeltaCalc.invoke(itemsList)).intValue();
            int repetitions = 0;
            // The delta is recomputed after each pass instead of being assumed settled. Four
            // passes bound the loop if it never drops to 1 or less.
            while (Math.abs(scrollDelta) > 1 && repetitions < 4) {
                TransformingLazyColumnMeasuredItem anchor = findItemNearestCenter();
                if (anchor == null) {
                    break;
                }
                Direction direction = Direction.DOWNWARD;
                long constraints = anchor.containerConstraints;
                int initialOffset = anchor.initialOffset;
                // Moves the anchor against the delta; for example, offset 400 and delta 30 give
                // 370.
                int newOffset = anchor.offset + -scrollDelta;
                anchor.offset = newOffset;
                float viewportLength = ConstraintsUtil.extent(constraints);
                float leadingProgress = newOffset / viewportLength;
                float trailingProgress = (newOffset + initialOffset) / viewportLength;
                anchor.measureScrollProgress = ScrollProgress.of(leadingProgress, trailingProgress);
                anchor.measurementDirection = direction;
                // Neighbours are re-laid out from the moved anchor before the delta is measured
                // again.
                repositionItems(anchor);
                scrollDelta = ((Number) scrollDeltaCalc.invoke(itemsList)).intValue();
                repetitions++;
            }
        }
    }
}
