/*
 * Captures the arguments of one ComponentsKt.ActionButton call so that a two-argument function can
 * repeat it later; invoke takes a composer object and an Integer, forwards every stored field plus
 * derived flags, and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final u1.q_2 modifier;
    public final u3.u_2 shape;
    public final q1.b_2 colors;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionLambda3(boolean enabled, Function0 onClick, u1.q_2 modifier, u3.u_2 shape, q1.b_2 colors, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        i1.u_2 composer = (i1.u_2) p0;
        // The stored changedFlags always get their lowest bit set before passing through i1.b_2.q;
        // defaultFlags goes to ActionButton unchanged.
        int changed = i1.b_2.q(this.changedFlags | 1);
        ((Integer) p1).getClass();
        ComponentsKt.ActionButton(this.enabled, this.onClick, this.modifier, this.shape, this.colors, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
