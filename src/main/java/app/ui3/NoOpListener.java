package app.ui3;

import foundation.BorderModifier;
import graphics.DrawScope;
import graphics.LayoutParams;
import painter.Painter;

/**
 * measure only wraps its three arguments in a PainterModifier. Both placement callbacks do
 * nothing.
 */
public final class NoOpListener implements LayoutModifierNode {
    @Override
    public final Painter measure(LayoutParams layoutParams, Painter painter, BorderModifier borderModifier) {
        return new PainterModifier(layoutParams, painter, borderModifier);
    }

    @Override
    public final void onPlace(DrawScope drawScope) {
    }

    @Override
    public final void onRemeasure(DrawScope drawScope) {
    }
}
