/*
 * Bundles a layout, two paddings, a content function and change flags so that a two-argument call
 * can later redraw them. Each invoke treats its first argument as the composer and forwards every
 * stored value to BundleUtils.Content.
 */
package app.slider;

import app.ui.BundleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final u1.q_2 layout;
    public final float startPadding;
    public final float endPadding;
    public final Function1 content;
    public final int changedFlags;

    public ComposableWrapper(
            u1.q_2 layout, float startPadding, float endPadding,
            Function1 content, int changedBits) {
        this.layout = layout;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.content = content;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        i1.u_2 composer = (i1.u_2) p1;
        ((Number) p2).intValue();
        // The lowest bit of the stored flags is forced on before i1.b_2.q converts them. The
        // second argument to invoke is read as an int and then ignored.
        int flags = i1.b_2.q(changedFlags | 1);
        BundleUtils.Content(layout, startPadding, endPadding, content, composer, flags);
        return Unit.INSTANCE;
    }
}
