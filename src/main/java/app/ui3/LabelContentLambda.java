/*
 * Stores the arguments of a ComponentsKt.LabelContent call and repeats that call each time it is
 * invoked with a composer object and an Integer, returning Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final u1.q_2 modifier;
    public final m6.z_2 style;
    public final float fontSize;
    public final long color;
    public final TextHolder label;
    public final e0.m0_2 theme;
    public final Function2 content;

    public LabelContentLambda(u1.q_2 modifier, m6.z_2 style, float fontSize, long color, TextHolder label, e0.m0_2 theme, Function2 content, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.fontSize = fontSize;
        this.color = color;
        this.label = label;
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        i1.u_2 composer = (i1.u_2) p0;
        ((Integer) p1).getClass();
        // The flags always come from i1.b_2.q(1); the Integer argument is only cast and
        // null-checked, and its value is ignored.
        int changed = i1.b_2.q(1);
        ComponentsKt.LabelContent(this.modifier, this.style, this.fontSize, this.color, this.label, this.theme, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
