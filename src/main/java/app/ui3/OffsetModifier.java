/*
 * Adapts an offset source to the LayoutModifierNode callbacks by forwarding each callback to a
 * LayoutHook. onRemeasure and onPlace both read the provider's current offset at call time, then
 * pass it to the hook's onStart and onEnd. measure hands the wrapping work to the hook and passes
 * this node as well. Two instances are equal only when they share the same hook and the same
 * provider objects.
 */
package app.ui3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import app.layout.OffsetProvider;
import ui.modifier.LayoutHook;

public final class OffsetModifier implements LayoutModifierNode {
    public final LayoutHook source;
    public final OffsetProvider offset;

    public OffsetModifier(OffsetProvider offsetProvider, LayoutHook layoutHook) {
        this.source = layoutHook;
        this.offset = offsetProvider;
    }

    @Override // app.ui3.LayoutModifierNode
    public final void onPlace(GraphicsLayerScope layerScope) {
        long a = this.offset.getOffset();
        this.source.onEnd(layerScope, a);
    }

    @Override // app.ui3.LayoutModifierNode
    public final Painter measure(Shape layoutParams, Painter painter, BorderStroke borderModifier) {
        // Passes this node first, so the hook can see which node asked for the wrap.
        return this.source.wrap(this, painter, layoutParams, borderModifier);
    }

    @Override // app.ui3.LayoutModifierNode
    public final void onRemeasure(GraphicsLayerScope layerScope) {
        long a = this.offset.getOffset();
        this.source.onStart(layerScope, a);
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetModifier offsetModifier;
        if (obj instanceof OffsetModifier) {
            offsetModifier = (OffsetModifier) obj;
        } else {
            offsetModifier = null;
        }
        if (offsetModifier == null) {
            return false;
        }
        // Equality compares references only. Two providers that return the same offset still make
        // the modifiers unequal.
        return this.source == offsetModifier.source && this.offset == offsetModifier.offset;
    }

    @Override
    public final int hashCode() {
        // This hash is consistent with equals: the same pair of references always gives 31 times
        // the hook's hash plus the provider's hash.
        return this.offset.hashCode() + (this.source.hashCode() * 31);
    }
}
