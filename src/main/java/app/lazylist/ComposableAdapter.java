/*
 * Adapts one of twelve call sites to Function2 so each can be stored and invoked later with a
 * composer. The kind field picks the body. Every body casts target and argument to that site's
 * types, treats p1 as the composer, and reads p2 as a Number without using it. It then forwards
 * the call with a mask built by i1.b_2.q. Most bodies set bit 0 of intArg before q, so a stored 6
 * is passed as q(7).
 */
package app.lazylist;

import i1.z1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.callbacks2.w0_2;

import app.slider.g0_2;
import app.slider.y0_2;

import app.layout.q0_2;

import app.ui2.v1_2;

import w0.r0_2;

import x.r1_2;

import z.h1_2;

public final class ComposableAdapter implements Function2
{
    /** Selects which body invoke runs. */
    public final int kind;
    /**
     * Receiver or first argument of the forwarded call; its type depends on kind.
     */
    public final Object target;
    /**
     * Mask folded into the call's flags for most kinds, but the item index for kinds 0 and 7.
     */
    public final int    intArg;
    /**
     * Second argument of the forwarded call, cast to the type the chosen kind expects.
     */
    public final Object argument;

    /**
     * Used for item-provider call sites: index becomes intArg, key becomes argument, and kind
     * comes from the last parameter.
     */
    public ComposableAdapter(h0.v_2 itemProvider, int index, Object key, int i2, int i)
    {
        this.kind = i;
        this.target = itemProvider;
        this.intArg    = index;
        this.argument = key;
    }

    /**
     * General form; kind is the third parameter here but the last one in the other constructor, so
     * the two orders must not be mixed up.
     */
    public ComposableAdapter(Object target, int intArg, int kind, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.intArg    = intArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (this.kind) {
        // Kinds 0 and 7 pass intArg as the index and a fixed q(1), so no stored mask reaches the
        // call.
        case 0: {
            ItemProvider provider = (ItemProvider) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            provider.e(this.intArg, this.argument, composer, i1.b_2.q(1));
            return Unit.INSTANCE;
        }

        case 1: {
            z1_2 value = (z1_2) this.target;

            int changed = this.intArg;
            Function2 function2 = (Function2) this.argument;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            i1.b_2.a(value, function2, composer, i1.b_2.q(changed | 1));
            return Unit.INSTANCE;
        }

        case 2: {
            z1_2[] values = (z1_2[]) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            i1.b_2.b(values, (Function2) this.argument, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }

        case 3: {
            e3.g_2 receiver = (e3.g_2) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            l0.i_2.a(receiver, (List) this.argument, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }

        case 4: {
            r0_2 receiver = (r0_2) this.target;
            q1.b_2 content = (q1.b_2) this.argument;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            w0_2.c(receiver, content, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }

        case 5: {
            // Kinds 5 and 6 differ only in the receiver's type; both hand an m6.d0_2 argument to
            // receiver.a.
            g0_2 receiver = (g0_2) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            receiver.a((m6.d0_2) this.argument, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }

        case 6: {
            y0_2 receiver = (y0_2) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            receiver.a((m6.d0_2) this.argument, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }

        case 7: {
            q0_2 provider = (q0_2) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            provider.e(this.intArg, this.argument, composer, i1.b_2.q(1));
            return Unit.INSTANCE;
        }

        case 8: {
            q1.b_2 content = (q1.b_2) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            // Here bit 0 is set on the result of q rather than on intArg before it, and the target
            // is the content with argument as its value.
            content.e(this.argument, composer, i1.b_2.q(this.intArg) | 1);
            return Unit.INSTANCE;
        }

        case 9: {
            h1_2 receiver = (h1_2) this.target;
            q1.b_2 content = (q1.b_2) this.argument;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            s6.t_2.w(receiver, content, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }

        case 10: {
            r1_2 receiver = (r1_2) this.target;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            receiver.a(this.argument, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }

        // Handles kind 11 and any other value outside 0 to 10, including negative ones.
        default: {
            u1.q_2 modifier = (u1.q_2) this.target;
            Function1 function1 = (Function1) this.argument;
            i1.u_2 composer = (i1.u_2) p1;
            ((Number) p2).intValue();
            v1_2.b(modifier, function1, composer, i1.b_2.q(this.intArg|1));
            return Unit.INSTANCE;
        }
        }
    }
}
