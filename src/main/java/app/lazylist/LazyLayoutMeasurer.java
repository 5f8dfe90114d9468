/*
 * Turns a global item index into an IndexLambda that describes that item's measured placeables and
 * placement settings. Placeables are measured on first request and kept in placeablesCache by
 * index. Every item shares the alignment, paddings, offset and the state's placement animator
 * fixed at construction, while spacing depends on whether the item is last.
 */
package app.lazylist;

import java.util.ArrayList;
import java.util.List;

import r2.n0_2;

public final class LazyLayoutMeasurer
{
    public final h0.y_2 measureScope;

    /**
     * Used only to spot the last index, which gets no trailing spacing; e.g. with 10 items and
     * spacing 8, index 9 gets 0 and the rest get 8, and with 0 items no index equals -1, so all
     * get spacing.
     */
    public final int        itemCount;

    public final int        spacing;

    public final u1.f_2  alignment;

    public final int        beforePadding;

    public final int        afterPadding;

    public final long       itemOffset;

    /**
     * Supplies the placement animator passed to every measured item.
     */
    public final StateFactory  state;
    /**
     * Per-index placeable lists; an entry is written once and reused on later calls.
     */
    public final u.d0_2     placeablesCache;
    public final ItemProvider provider;
    /**
     * Holds the same object as measureScope; it supplies the measurables for each index.
     */
    public final h0.y_2 layoutScope;
    /**
     * Built by r3.b_2.b from r3.a_2.h(constraints), Integer.MAX_VALUE and 5; measureItem measures
     * with its own constraints argument instead.
     */
    public final long childConstraints;

    public LazyLayoutMeasurer(long constraints, ItemProvider provider, h0.y_2 measureScope, int itemCount, int spacing, u1.f_2 alignment, int beforePadding, int afterPadding, long itemOffset, StateFactory state)
    {
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing       = spacing;
        this.alignment    = alignment;
        this.beforePadding   = beforePadding;
        this.afterPadding    = afterPadding;
        this.itemOffset = itemOffset;
        this.state = state;
        u.d0_2 emptyCache = u.o_2.a;
        this.placeablesCache = new u.d0_2();
        this.provider  = provider;
        this.layoutScope  = measureScope;
        this.childConstraints = r3.b_2.b(
            r3.a_2.h(constraints),
            Integer.MAX_VALUE,
            5);
    }

    public final IndexLambda measureItem(int globalIndex, long constraints)
    {
        ItemProvider provider = this.provider;
        Object key = provider.a(globalIndex);
        Object contentType = provider.builder.g(globalIndex);

        u.d0_2 cache = this.placeablesCache;
        // A cached list is returned unchanged, so the constraints only matter the first time an
        // index is measured.
        List placeables  = (List) cache.b(globalIndex);

        // Lazy init
        if (placeables == null) {
            List measurables = this.layoutScope.a(globalIndex);
            int size = measurables.size();
            ArrayList arrayList = new ArrayList(size);

            for (int i = 0; i < size; ++i) {
                n0_2 measurable = (n0_2) measurables.get(i);
                arrayList.add(measurable.e(constraints));
            }
            cache.h(globalIndex, arrayList);
            placeables = arrayList;
        }

        // No spacing after the last item.
        int spacingAfter = globalIndex != this.itemCount - 1 ? this.spacing : 0;

        r3.m_2 layoutDirection  = this.measureScope.f.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.b_2 animator = this.state.placementAnimator;

        u1.f_2  alignment  = this.alignment;
        int beforePadding = this.beforePadding;
        int    afterPadding  = this.afterPadding;
        long   itemOffset         = this.itemOffset;

        IndexLambda item = new IndexLambda(globalIndex, placeables,
            alignment,
            layoutDirection, beforePadding, afterPadding, spacingAfter, itemOffset,
            key, contentType, animator, constraints);

        return item;
    }
}
