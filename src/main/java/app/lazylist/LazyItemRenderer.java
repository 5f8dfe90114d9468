/*
 * Renders the item at a fixed global index. When the composer's N check passes, it finds the
 * interval holding that index, converts the index to one within the interval, and calls the
 * interval's content with the provider's item scope.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemRenderer implements Function2
{
    public final ItemProvider provider;
    public final int        index;

    public LazyItemRenderer(ItemProvider itemProvider, int i)
    {
        this.provider = itemProvider;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        i1.u_2 composer = (i1.u_2) obj;
        int changed       = ((Number) obj2).intValue();
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            ItemProvider provider = this.provider;
            c3.a_2 intervals = provider.builder.intervals;
            int globalIndex = this.index;
            h0.i_2 interval             = intervals.e(globalIndex);
            // interval.a is subtracted as the interval's start, e.g. global index 7 in an interval
            // starting at 5 gives item 2.
            int itemIndex       = globalIndex - interval.a;
            LazyItemEntry entry = (LazyItemEntry) interval.c;

            entry.content.f(provider.itemScope, itemIndex, composer, 0);
            return Unit.INSTANCE;
        } else {
            // When N reports false, Q is called and no content runs.
            composer.Q();
            return Unit.INSTANCE;
        }
    }
}
