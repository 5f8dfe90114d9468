/*
 * Layout node that wraps the shape, painter and border it receives in a new PainterModifier on
 * every measure call, and does nothing on place or remeasure.
 */
package app.ui3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

public final class NoOpListener implements LayoutModifierNode {
    @Override
    public final Painter measure(Shape layoutParams, Painter painter, BorderStroke borderModifier) {
        return new PainterModifier(layoutParams, painter, borderModifier);
    }

    @Override
    public final void onPlace(GraphicsLayerScope drawScope) {
    }

    @Override
    public final void onRemeasure(GraphicsLayerScope drawScope) {
    }
}
