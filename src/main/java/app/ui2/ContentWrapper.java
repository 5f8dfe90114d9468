/*
 * Defers a call to BundleUtils.ButtonContent: the constructor keeps every argument of that call,
 * and each invoke replays the call with the composer it is given.
 */
package app.ui2;

import app.buttons.BundleUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Function0 onClick;
    public final u1.q_2 modifier;
    public final g2.b_2 icon;
    public final long color;
    public final e0.m0_2 padding;
    public final b2.o0_2 shape;
    public final q1.b_2 content;

    public ContentWrapper(Function0 onClick, u1.q_2 modifier, g2.b_2 icon, long color, e0.m0_2 padding, b2.o0_2 shape, q1.b_2 content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.color = color;
        this.padding = padding;
        this.shape = shape;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        i1.u_2 composer = (i1.u_2) composerValue;
        // changedValue is not read; the flags handed to ButtonContent come from i1.b_2.q applied
        // to the same constant each time, so every invoke passes identical flags.
        int updatedChanged = i1.b_2.q(805330999);
        BundleUtils.ButtonContent(this.onClick, this.modifier, this.icon, this.color, this.padding, this.shape, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
