/*
 * Stores every argument of one h0_2.i call and replays that call each time it is invoked with a
 * composer, so it can be re-run later with the same inputs.
 */
package app.lazylist;

import app.callbacks.s0_2;

import compose.layout.m0_2;

import g7.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z.h1_2;

public final class ScaffoldContent implements Function2
{
    public final u1.q_2 modifier;
    public final StateFactory                    state;
    public final m0_2             contentPadding;
    public final s0_2                    flingBehavior;
    public final boolean                   userScrollEnabled;
    public final h1_2                      scrollBehavior;
    public final u1.f_2                  alignment;
    public final e0.h_2                 arrangement;
    public final Function1                    content;
    /**
     * Combined with bit 0 before q on each invoke, e.g. 0x30 becomes q(0x31).
     */
    public final int                     changed;
    /**
     * Passed to q without change, e.g. 0x2 stays q(0x2).
     */
    public final int                     changed1;

    public ScaffoldContent(u1.q_2 modifier, StateFactory state, m0_2 paddingValues, s0_2 flingBehavior, boolean z, h1_2 scrollBehavior, u1.f_2 alignment, e0.h_2 arrangement, Function1 function1, int i, int i2)
    {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = paddingValues;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.scrollBehavior   = scrollBehavior;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.content = function1;
        this.changed         = i;
        this.changed1           = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        i1.u_2 composer = (i1.u_2) obj;
        ((Number) obj2).intValue();

        // The incoming flags are ignored. The stored changed flags get bit 0 set before q(), while
        // changed1, the second changed mask, goes through q() as it is.
        int changedFlags = i1.b_2.q(changed | 1);
        int changedFlags1 = i1.b_2.q(changed1);
        u1.q_2 modifier = this.modifier;
        StateFactory state = this.state;

        m0_2 contentPadding = this.contentPadding;
        s0_2 flingBehavior = this.flingBehavior;
        boolean userScrollEnabled = this.userScrollEnabled;
        h1_2 scrollBehavior = this.scrollBehavior;
        u1.f_2 alignment = this.alignment;
        e0.h_2 arrangement = this.arrangement;
        Function1 function1 = this.content;
        // Arguments go in the constructor's order, with flingBehavior before scrollBehavior and
        // alignment before arrangement; reordering the constructor without this call would swap
        // them.
        h0_2.i(modifier, state, contentPadding, flingBehavior, userScrollEnabled, scrollBehavior, alignment, arrangement, function1, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
