/*
 * Captures the eight arguments of a t_2.i call, including enabled and content, plus two flag
 * words, and replays the call when invoked with a composer and a non-null Integer. The first flag
 * word gets bit 0 set before i1.b_2.q, so 6 becomes 7; the second passes through q unchanged.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final Function0 onClick;
    public final u1.q_2 modifier;
    public final boolean enabled;
    public final b2.o0_2 colors;
    public final Insets insets;
    public final e0.m0_2 elevation;
    public final a3_2 interactionSource;
    public final q1.b_2 content;
    public final int changed;
    public final int changed1;

    public SliderLambda(Function0 onClick, u1.q_2 modifier, boolean enabled, b2.o0_2 colors, Insets insets, e0.m0_2 elevation, a3_2 interactionSource, q1.b_2 content, int changed, int changed1) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.insets = insets;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i1.u_2 composer = (i1.u_2)obj;
        ((Integer)obj2).getClass();
        int i = i1.b_2.q(changed | 1);
        int i2 = i1.b_2.q(changed1);
        t_2.i(onClick, modifier, enabled, colors, insets, elevation, interactionSource, content, composer, i, i2);
        return Unit.INSTANCE;
    }
}
