/*
 * Bundles the arguments of two calls into one Function2 chosen by kind. Kind 0, from the
 * ten-argument constructor, replays a.a_2.a with the stored list settings. Kind 1, from the
 * nine-argument constructor, builds a screen through e2_2.a with fixed spacing and padding and a
 * cached sb.a_2 content function. The stored fields are untyped slots whose meaning differs
 * between the two kinds.
 */
package app.lazylist;

import android.content.Context;

import app.callbacks.s0_2;

import compose.layout.m0_2;
import compose.layout.n0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.complication.MainViewModel;

import app.layout.h0_2;

import app.ui2.e1_2;
import app.ui2.e2_2;

import z.h1_2;

public final class ListContentLambda implements Function2
{
    /** Selects which body invoke runs. */
    public final int kind;
    /**
     * Slots first to sixth hold different types per kind; invoke casts them back in the order its
     * constructor stored them.
     */
    public final Object first;
    public final Object         second;
    public final Object         third;
    public final Object         fourth;
    public final Object     fifth;
    public final Object      sixth;
    /**
     * Holds scrollBehavior for kind 0 and a mutable state for kind 1.
     */
    public final Object          extra;
    public final Function1       callback;
    public final boolean         flag;

    public ListContentLambda(h0_2 content, z1.n_2 componentEnabler, e1_2 listSource, List list, MainViewModel mainViewModel, Context context, Function1 function1, boolean z, i1.e1_2 mutableState)
    {
        this.kind = 1;
        this.first = content;
        this.second = componentEnabler;
        this.third = listSource;
        this.fourth = list;
        this.fifth = mainViewModel;
        this.sixth = context;
        this.callback = function1;
        this.flag = z;
        this.extra = mutableState;
    }

    public ListContentLambda(u1.q_2 modifier, StateFactory state, m0_2 paddingValues, e0.h_2 arrangement, u1.f_2 alignment, s0_2 flingBehavior, boolean z, h1_2 scrollBehavior, Function1 function1, int i)
    {
        this.kind = 0;
        this.first = modifier;
        this.second = state;
        this.third = paddingValues;
        this.fourth = arrangement;
        this.fifth = alignment;
        this.sixth = flingBehavior;
        this.flag = z;
        this.extra     = scrollBehavior;
        this.callback     = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // The default branch serves kind 1 and any value other than 0.
        switch (this.kind) {
            default: {
                h0_2 content = (h0_2) this.first;
                z1.n_2 scope = (z1.n_2) this.second;
                e1_2 receiver = (e1_2) this.third;
                List list = (List) this.fourth;
                MainViewModel mainViewModel = (MainViewModel) this.fifth;
                Context context = (Context) this.sixth;
                i1.e1_2 mutableState = (i1.e1_2) this.extra;
                i1.u_2 composer = (i1.u_2) obj;
                int changed = ((Number) obj2).intValue();
                // Runs the body only when N approves; a mask whose low two bits are 2 makes the
                // second argument false, and otherwise Q is called.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    p6.c_2 behavior = h7.x_2.K(content, composer, 0);
                    u1.q_2 modifier = androidx.wear.compose.foundation.rotary.a_2.a(u1.n_2.a, behavior, scope, null);
                    long color = b2.t_2.b;
                    e0.b_2 arrangement = e0.i_2.a;
                    e0.g_2 spacedArrangement = e0.i_2.g(4, u1.c_2.j);
                    float f = 10;
                    n0_2 padding = new n0_2(f, 24, f, 52);
                    q1.b_2 header = sb.m_2.a;
                    // The non-short-circuit | runs every composer comparison on each pass, even
                    // after one has already reported a change. Only receiver, list, mainViewModel,
                    // context, callback and flag are compared, so a new content or mutableState
                    // alone does not rebuild the cached value.
                    boolean inputsChanged = composer.f(receiver) | composer.h(list) | composer.h(mainViewModel) | composer.h(context);
                    Function1 callback = this.callback;
                    boolean callbackChanged = inputsChanged | composer.f(callback);
                    boolean flag = this.flag;
                    boolean anyChanged = callbackChanged | composer.g(flag);
                    Object cached = composer.K();
                    // Builds and stores a new sb.a_2 when any compared input changed or the value
                    // read from K() equals i1.o_2.a; otherwise the stored one is reused.
                    if (anyChanged || cached == i1.o_2.a) {
                        sb.a_2 listContent = new sb.a_2(receiver, list, flag, mutableState, mainViewModel, context, callback);
                        composer.g0(listContent);
                        cached = listContent;
                    }
                    e2_2.a(header, modifier, null, content, color, 0L, 0L, 0L, spacedArrangement, padding, (Function1) cached, composer, 805502982, 460);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }

            case 0: {
                u1.q_2 modifier = (u1.q_2) first;
                StateFactory state = (StateFactory) second;
                m0_2 paddingValues = (m0_2) third;
                e0.h_2 arrangement = (e0.h_2) fourth;
                u1.f_2 alignment = (u1.f_2) fifth;
                s0_2 flingBehavior = (s0_2) sixth;
                h1_2 scrollBehavior = (h1_2) extra;
                i1.u_2 composer = (i1.u_2) obj;
                ((Number) obj2).intValue();
                // The incoming mask is ignored and q(1) is passed instead.
                int n = i1.b_2.q(1);
                a.a_2.a(modifier, state, paddingValues, arrangement, alignment, flingBehavior, flag, scrollBehavior, callback, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
