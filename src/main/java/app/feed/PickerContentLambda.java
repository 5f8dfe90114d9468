/*
 * Holds two unrelated Compose content functions behind one Function2, chosen by which constructor
 * was used. Mode 0 builds a rotary-scrollable scaffold whose list content is an ActionHandler kept
 * through composer.K and composer.g0, then shows GoalPickerKt.SearchOverlay while searchState
 * holds true. Mode 1 only casts its six stored values back and forwards them to s6.t_2.r. The
 * field names fit mode 0, and mode 1 reuses the same slots for other types.
 */
package app.feed;

import android.content.Context;

import app.callbacks.ActionHandler;
import app.callbacks.StateSetterFunction;

import app.complication.MainViewModel;

import app.ui2.ButtonScaffold;

import compose.layout.m0_2;
import compose.layout.n0_2;

import i1.e1_2;
import i1.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.layout.k1_2;

import z.h1_2;

public final class PickerContentLambda implements Function2 {
    public final Object pickerState;
    public final Object themeSpec;
    public final Object listState;
    public final Object dialogState;
    public final Object context;
    public final Object itemGroup;
    public final int mode;

    // Mode 0: picker list screen with an optional search overlay.
    public PickerContentLambda(n6.h0_2 obj, z1.n_2 obj2, e1_2 obj3, MainViewModel obj4, Context obj5, e1_2 obj6) {
        this.mode = 0;
        this.pickerState = obj;
        this.themeSpec = obj2;
        this.listState = obj3;
        this.context = obj5;
        this.dialogState = obj6;
        this.itemGroup = obj4;
    }

    // Mode 1: forwards to the transforming list layout.
    public PickerContentLambda(k1_2 bounds, u1.q_2 modifier, m0_2 paddingValues, Function3 function3, h1_2 h1_2Var, q1.b_2 obj, int i) {
        this.mode = 1;
        this.pickerState = bounds;
        this.themeSpec = modifier;
        this.listState = paddingValues;
        this.dialogState = function3;
        this.itemGroup = h1_2Var;
        this.context = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                n6.h0_2 content = (n6.h0_2) this.pickerState;
                z1.n_2 entry = (z1.n_2) this.themeSpec;
                e1_2 mutableState = (e1_2) this.listState;
                MainViewModel mainViewModel = (MainViewModel) this.itemGroup;
                Context context = (Context) this.context;
                e1_2 searchState = (e1_2) this.dialogState;
                i1.u_2 composer = (i1.u_2) obj;
                int changedFlags = (Integer) obj2;
                // composer.N receives bit 0 of changedFlags and whether the low two bits differ
                // from 2. changedFlags 6 passes 0 and false, and changedFlags 3 passes 1 and true.
                if (composer.N(changedFlags & 1, (changedFlags & 3) != 2)) {
                    p6.c_2 scope = h7.x_2.K(content, composer, 0);
                    u1.q_2 modifier = androidx.wear.compose.foundation.rotary.a_2.a(u1.n_2.a, scope, entry, null);
                    long background = b2.t_2.b;
                    e0.b_2 arrangement = e0.i_2.a;
                    e0.g_2 arrangement3 = e0.i_2.g(4, u1.c_2.j);
                    float horizontalPadding = 10;
                    n0_2 paddingValues2 = new n0_2(horizontalPadding, 24, horizontalPadding, 52);
                    q1.b_2 header = GoalDialogs.pickerHeader;
                    // Bitwise | runs all three composer checks on every call, even after one
                    // returns true.
                    boolean changed = composer.f(mutableState) | composer.h(mainViewModel) | composer.h(context);

                    Object listContent = composer.K();
                    g1_2 empty = i1.o_2.a;
                    // A new ActionHandler is built and handed to composer.g0 when changed is true
                    // or the value read back equals the empty marker. Otherwise the earlier
                    // handler is reused.
                    if (changed || listContent == empty) {
                        ActionHandler handler = new ActionHandler(searchState, mutableState, mainViewModel, context, 3);
                        composer.g0(handler);
                        listContent = handler;
                    }

                    ButtonScaffold.scaffold(header, modifier, null, content, background, 0L, 0L, 0L, arrangement3, paddingValues2, (Function1) listContent, composer, 805502982, 460);

                    // The overlay is emitted only while searchState holds true. Its Function1
                    // argument is a StateSetterFunction over that same searchState, built once and
                    // then reused.
                    if ((Boolean) searchState.getValue()) {
                        // Each branch gives composer.W a different number, and composer.p(false)
                        // follows both branches.
                        composer.W(1362242199);
                        Object dismiss = composer.K();
                        if (dismiss == empty) {
                            dismiss = new StateSetterFunction(searchState, 4);
                            composer.g0(dismiss);
                        }
                        GoalPickerKt.SearchOverlay(entry, (Function1) dismiss, null, context, mainViewModel, composer, 48);
                    } else {
                        composer.W(1343303834);
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                k1_2 content2 = (k1_2) this.pickerState;
                u1.q_2 modifier2 = (u1.q_2) this.themeSpec;
                m0_2 paddingValues3 = (m0_2) this.listState;
                Function3 function3 = (Function3) this.dialogState;
                h1_2 h1_2Var = (h1_2) this.itemGroup;
                q1.b_2 itemContent = (q1.b_2) this.context;
                i1.u_2 composer2 = (i1.u_2) obj;
                ((Integer) obj2).getClass();
                // The six stored values are passed in the same order the mode 1 constructor took
                // them.
                s6.t_2.r(content2, modifier2, paddingValues3, function3, h1_2Var, itemContent, composer2, i1.b_2.q(1572865));
                return Unit.INSTANCE;
            }
        }
    }
}
