/*
 * Declares three layout callbacks: two take a graphics-layer scope, and one wraps a painter with a
 * shape and a border stroke.
 */
package app.ui3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

public interface LayoutModifierNode {
    void onPlace(GraphicsLayerScope layerScope);

    Painter measure(Shape layoutParams, Painter painter, BorderStroke borderModifier);

    void onRemeasure(GraphicsLayerScope layerScope);
}
