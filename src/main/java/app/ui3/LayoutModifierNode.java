package app.ui3;

import b2.LayerScope;
import b2.LayoutParams;
import g2.Painter;
import z.BorderModifier;

/**
 * Placement and measurement hooks for a layout modifier.
 */
public interface LayoutModifierNode {
    void onPlace(LayerScope layerScope);

    Painter measure(LayoutParams layoutParams, Painter painter, BorderModifier borderModifier);

    void onRemeasure(LayerScope layerScope);
}
