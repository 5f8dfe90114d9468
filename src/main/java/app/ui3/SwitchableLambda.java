/*
 * One Function2 type serves two calls chosen by kind: the first constructor sets kind 0 and stores
 * PlainButton arguments, and the second sets kind 1 and stores ActivityChips arguments. Both reuse
 * the same untyped fields, and invoke casts them back according to kind before making the call
 * with the composer object and returning Unit.
 */
package app.ui3;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.complication.MainViewModel;
import app.ui2.ListSource;
import app.ui4.ScreensKt;

public final class SwitchableLambda implements Function2 {
    /**
     * kind is fixed by the constructor and selects the branch in invoke; any value other than 1
     * takes the PlainButton branch.
     */
    public final int kind;
    /**
     * Each Object field holds a different type depending on kind, such as content being a
     * Function0 for kind 0 and a List for kind 1; a field holding the wrong type fails with
     * ClassCastException in invoke.
     */
    public final Object content;
    public final boolean enabled;
    public final Object state;
    public final Object context;
    public final Object owner;
    public final Object callback;
    public final Object model;

    public SwitchableLambda(Function0 onClick, u1.q_2 modifier, boolean enabled, b2.o0_2 layoutParams, LocaleUpdate localeUpdate, z.q_2 borderModifier, e0.m0_2 paddingValues, int changed) {
        this.kind = 0;
        this.content = onClick;
        this.state = modifier;
        this.enabled = enabled;
        this.context = layoutParams;
        this.owner = localeUpdate;
        this.callback = borderModifier;
        this.model = paddingValues;
    }

    public SwitchableLambda(List list, boolean enabled, MainViewModel mainViewModel, Context context, ListSource listSource, Function1 onSelect, z1.n_2 entry, int changed) {
        this.kind = 1;
        this.content = list;
        this.enabled = enabled;
        this.state = mainViewModel;
        this.context = context;
        this.owner = listSource;
        this.callback = onSelect;
        this.model = entry;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1: {
                List list = (List) this.content;
                MainViewModel mainViewModel = (MainViewModel) this.state;
                Context context = (Context) this.context;
                ListSource listSource = (ListSource) this.owner;
                Function1 onSelect = (Function1) this.callback;
                z1.n_2 entry = (z1.n_2) this.model;
                i1.u_2 composer = (i1.u_2) p0;
                // Kind 1 passes the fixed value 1769473 through i1.b_2.q; the Integer argument is
                // only cast and null-checked.
                int changed = i1.b_2.q(1769473);
                ((Integer) p1).getClass();
                ScreensKt.ActivityChips(list, this.enabled, mainViewModel, context, listSource, onSelect, entry, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onClick = (Function0) this.content;
                u1.q_2 modifier = (u1.q_2) this.state;
                b2.o0_2 layoutParams = (b2.o0_2) this.context;
                LocaleUpdate localeUpdate = (LocaleUpdate) this.owner;
                z.q_2 borderModifier = (z.q_2) this.callback;
                e0.m0_2 paddingValues = (e0.m0_2) this.model;
                i1.u_2 composer = (i1.u_2) p0;
                // Kind 0 uses the fixed value 49 instead, with the same handling of the Integer
                // argument.
                int changed = i1.b_2.q(49);
                ((Integer) p1).getClass();
                ComponentsKt.PlainButton(onClick, modifier, this.enabled, layoutParams, localeUpdate, borderModifier, paddingValues, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
