/*
 * Captures the nine arguments of a t_2.b call plus two flag words, and replays the call when
 * invoked with a composer and an Integer. The Integer must be non-null, since it is cast and
 * getClass() is called on it. The first flag word gets bit 0 set before i1.b_2.q, so 0x6000
 * becomes 0x6001; the second passes through q as stored.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavLambda implements Function2 {
    public final Function0 onClick;
    public final q1.b_2 shape;
    public final u1.q_2 modifier;
    public final b2.o0_2 colors;
    public final Insets insets;
    public final e0.m0_2 elevation;
    public final a3_2 interactionSource;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final int changed;
    public final int changed1;

    public NavLambda(Function0 onClick, q1.b_2 shape, u1.q_2 modifier, b2.o0_2 colors, Insets insets, e0.m0_2 elevation, a3_2 interactionSource, Function3 leadingContent, Function3 trailingContent, int changed, int changed1) {
        this.onClick = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.colors = colors;
        this.insets = insets;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i1.u_2 composer = (i1.u_2)obj;
        ((Integer)obj2).getClass();
        int i = i1.b_2.q(changed | 1);
        int i2 = i1.b_2.q(changed1);
        t_2.b(onClick, shape, modifier, colors, insets, elevation, interactionSource, leadingContent, trailingContent, composer, i, i2);
        return Unit.INSTANCE;
    }
}
