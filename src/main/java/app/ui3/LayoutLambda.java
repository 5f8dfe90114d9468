/*
 * Captures the nine arguments of a t_2.a call and replays it. invoke takes a composer and an
 * Integer, then calls t_2.a with the captured values in constructor order, the composer and a flag
 * word.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutLambda implements Function2 {
    public final Function0 onClick;
    public final q1.b_2 shape;
    public final u1.q_2 modifier;
    public final b2.o0_2 colors;
    public final Insets insets;
    public final e0.m0_2 elevation;
    public final a3_2 interactionSource;
    public final Function3 leadingContent;
    public final Function3 trailingContent;

    public LayoutLambda(Function0 onClick, q1.b_2 shape, u1.q_2 modifier, b2.o0_2 colors, Insets insets, e0.m0_2 elevation, a3_2 interactionSource, Function3 leadingContent, Function3 trailingContent, int changed) {
        this.onClick = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.colors = colors;
        this.insets = insets;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. It is cast and getClass() is called on
        // it, so null or another type throws before t_2.a runs.
        i1.u_2 composer = (i1.u_2)obj;
        ((Integer)obj2).getClass();
        // The constructor's changed value is not stored, so every call passes i1.b_2.q(1573303)
        // instead of the caller's flags.
        int i = i1.b_2.q(1573303);
        t_2.a(onClick, shape, modifier, colors, insets, elevation, interactionSource, leadingContent, trailingContent, composer, i);
        return Unit.INSTANCE;
    }
}
