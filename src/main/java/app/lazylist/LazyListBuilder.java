/*
 * Collects lazy list intervals by running the caller's function on itself during construction, and
 * exposes them through h.
 */
package app.lazylist;

import kotlin.jvm.functions.Function1;

public final class LazyListBuilder extends h0.a0_2
{
    /**
     * Initialised before the constructor body runs, so the function sees a non-null interval list.
     */
    public final c3.a_2 intervals = new c3.a_2();

    public LazyListBuilder(Function1 function1)
    {
        function1.invoke(this);
    }

    public static void addItem(LazyListBuilder listBuilder, q1.b_2 composableLambda, int ignored)
    {
        // Adds one interval of size 1 with a null key, an e3.z_2(18) content type, and the lambda
        // wrapped in ItemContentLambda.
        listBuilder.intervals.a(1,
            new LazyItemEntry(null, new e3.z_2(18),
                new q1.b_2(-857469575, new ItemContentLambda(composableLambda), true)));
    }

    @Override
    public final c3.a_2 h()
    {
        return this.intervals;
    }
}
