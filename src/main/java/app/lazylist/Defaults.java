/*
 * Holds one shared ComplicationRequest, EMPTY, built once when the class is first initialised. It
 * has no items, zero sizes and offsets, vertical orientation, an empty measure result, a coroutine
 * scope on EmptyCoroutineContext, and density from g2_2.b().
 */
package app.lazylist;

import app.callbacks.m1_2;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui2.g2_2;

public abstract class Defaults
{
    /**
     * Assigned only in the static block, so every reader shares this one instance.
     */
    public static final ComplicationRequest EMPTY;

    static
    {
        EmptyLazyMeasureResult emptyLazyMeasureResult = new EmptyLazyMeasureResult();
        EmptyList emptyList = EmptyList.e;
        m1_2 orientation = m1_2.Vertical;

        gd.d_2 coroutineScope = bd.a0_2.a(EmptyCoroutineContext.e);
        r3.d_2 density = g2_2.b();
        long constraints = r3.b_2.b(0, 0, 15);
        ComplicationRequest emptyState = new ComplicationRequest(null,
                0, false, 0.0F, emptyLazyMeasureResult,
                0.0F, false, coroutineScope,
                density,
                constraints, emptyList,
                0, 0, 0, orientation, 0, 0);
        EMPTY = emptyState;
    }
}
