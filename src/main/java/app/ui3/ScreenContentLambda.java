/*
 * Captures the arguments of one ComponentsKt.ContentButton call, including its Function3 body, and
 * replays that call when invoked with a composer object and an Integer, returning Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    public final Function0 onDismiss;
    public final u1.q_2 modifier;
    /**
     * body is passed through as ContentButton's third argument and is not called here.
     */
    public final Function3 body;
    public final boolean enabled;
    public final b2.o0_2 colors;
    public final LocaleUpdate shape;
    public final z.q_2 elevation;
    public final e0.m0_2 textStyle;
    public final LayoutModifierNode insets;
    public final q1.b_2 interactionSource;

    public ScreenContentLambda(Function0 onDismiss, u1.q_2 modifier, Function3 body, boolean enabled, b2.o0_2 colors, LocaleUpdate shape, z.q_2 elevation, e0.m0_2 textStyle, LayoutModifierNode insets, q1.b_2 interactionSource, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.body = body;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.insets = insets;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        i1.u_2 composer = (i1.u_2) p0;
        // The flags are the fixed value 196609 passed through i1.b_2.q, the same on every
        // invocation; the Integer argument is cast and null-checked but otherwise ignored.
        int changed = i1.b_2.q(196609);
        ((Integer) p1).getClass();
        ComponentsKt.ContentButton(this.onDismiss, this.modifier, this.body, this.enabled, this.colors, this.shape, this.elevation, this.textStyle, this.insets, this.interactionSource, composer, changed);
        return Unit.INSTANCE;
    }
}
