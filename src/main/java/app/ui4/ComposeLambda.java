/*
 * Builds one row of a list. f receives an item scope, a position in items, a composer and a flags
 * int. Kind 0 turns an ActivityInfo2 into a chip whose click runs a ComponentLaunchAction holding
 * the model, the context and the callback. Any other kind turns a String into a radio row whose
 * click runs a ClickAction that records the position. Both kinds first fold change bits into the
 * flags, then either build the row or call the composer's Q.
 */
package app.ui4;

import android.content.Context;

import i1.e1_2;
import i1.k1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.complication.MainViewModel;
import app.config2.ActivityInfo2;
import app.settings.compose.RadioLabel;

public final class ComposeLambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object model;
    public final Object host;
    public final Object callback;

    public ComposeLambda(List list, Object model, Object host, Object callback, int kind) {
        this.kind = kind;
        this.items = list;
        this.model = model;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int i2;
        int i3;
        u1.n_2 modifierDefaults = u1.n_2.a;
        switch (this.kind) {
            case 0:
                n6.y_2 itemScope = (n6.y_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                i1.u_2 composer = (i1.u_2) obj3;
                int intValue3 = ((Number) obj4).intValue();
                Function1 onSelected = (Function1) this.callback;
                Context context = (Context) this.host;
                MainViewModel mainViewModel = (MainViewModel) this.model;
                // If neither bit 2 nor bit 4 of the incoming flags is set, 4 or 2 is ORed in
                // according to composer.f(itemScope). The next check fills bits 16 and 32 the same
                // way from composer.d(position).
                if ((intValue3 & 6) == 0) {
                    i2 = (composer.f(itemScope) ? 4 : 2) | intValue3;
                } else {
                    i2 = intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    i2 |= composer.d(intValue2) ? 32 : 16;
                }
                // (i2 & 147) != 146 is false only when bits 128, 16 and 2 are set and bit 1 is
                // clear. For example, flags 0 with both checks false give i2 = 18, and 18 & 147 =
                // 18, so the second argument is true.
                if (composer.N(i2 & 1, (i2 & 147) != 146)) {
                    // obj2 is the position in items, and the element there must be an
                    // ActivityInfo2 for the cast to hold.
                    ActivityInfo2 activityInfo2 = (ActivityInfo2) this.items.get(intValue2);
                    composer.W(1350131162);
                    u1.q_2 chipModifier = androidx.compose.foundation.layout.d_2.c(modifierDefaults, 1.0f);
                    e0.n0_2 chipDefault = q6.m_2.a;
                    q6.z_2 chipColors = q6.m_2.b(b2.k0_2.d(4281084973L), b2.k0_2.d(4281084973L), composer, 54);
                    q1.b_2 label = q1.g_2.d(1832526425, new ChipContent(activityInfo2, 0), composer);
                    // The single | evaluates all four checks, so each one runs even after an
                    // earlier one has returned true.
                    boolean changed = composer.h(mainViewModel) | composer.f(activityInfo2) | composer.h(context) | composer.f(onSelected);
                    Object onClick = composer.K();
                    // A new ComponentLaunchAction is built and handed to g0 only when a check
                    // reports true or K returns i1.o_2.a. Otherwise the object K returned is
                    // reused as the click action.
                    if (changed || onClick == i1.o_2.a) {
                        onClick = new ComponentLaunchAction(mainViewModel, activityInfo2, context, onSelected);
                        composer.g0(onClick);
                    }
                    l2.c_2.a(label, (Function0) onClick, chipModifier, null, q1.g_2.d(997057868, new ChipContent(activityInfo2, 1), composer), chipColors, false, null, null, null, composer, 24966, 1992);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                n6.r0_2 itemScope2 = (n6.r0_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                i1.u_2 composer2 = (i1.u_2) obj3;
                int intValue5 = ((Number) obj4).intValue();
                u6.h_2 transformationSpec = (u6.h_2) this.model;
                // Bit 8 selects whether the item scope is checked with f or with h. Either way, 4
                // or 2 is ORed in only when bits 2 and 4 were clear.
                if ((intValue5 & 6) == 0) {
                    if ((intValue5 & 8) == 0) {
                        i3 = composer2.f(itemScope2) ? 4 : 2;
                    } else {
                        i3 = composer2.h(itemScope2) ? 4 : 2;
                    }
                    intValue5 |= i3;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer2.d(intValue4) ? 32 : 16;
                }
                if (composer2.N(intValue5 & 1, (intValue5 & 147) != 146)) {
                    // The element at this position must be a String, and it becomes the row's
                    // label text.
                    String str = (String) this.items.get(intValue4);
                    composer2.W(-822796073);
                    u1.q_2 itemModifier = q6.i2_2.A(androidx.compose.foundation.layout.d_2.c(modifierDefaults, 1.0f), itemScope2, transformationSpec);
                    s6.a3_2 transformation = s6.t_2.t(itemScope2, transformationSpec);
                    e0.n0_2 radioDefault = s6.m_2.a;
                    s6.l_2 radioColors = s6.m_2.a((s6.m0_2) composer2.j(s6.n0_2.a));
                    // When bits 16 and 32 read 32, the first test fails because 32 ^ 48 = 16, but
                    // (flags & 48) == 32 holds, so z is true. When both bits read 48, both tests
                    // fail and z is false. When bit 64 is set, the first test passes its
                    // comparison and d(position) decides.
                    boolean z = (((intValue5 & 112) ^ 48) > 32 && composer2.d(intValue4)) || (intValue5 & 48) == 32;
                    Object onClick2 = composer2.K();
                    if (z || onClick2 == i1.o_2.a) {
                        // ClickAction's kind 2, when clicked, writes this position into the host
                        // and toggles the callback's Boolean state.
                        onClick2 = new ClickAction(intValue4, (k1_2) this.host, (e1_2) this.callback);
                        composer2.g0(onClick2);
                    }
                    s6.t_2.d((Function0) onClick2, itemModifier, null, ScreensKt.selectionIndicator, false, null, radioColors, null, transformation, q1.g_2.d(1472944193, new RadioLabel(str, 4), composer2), composer2, 196608, 3072, 3804);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
