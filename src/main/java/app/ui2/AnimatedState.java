/*
 * Supplies a graphics-layer callback: invoke receives a GraphicsLayerScope, sets its alpha to the
 * current float of the held MutableFloatState, and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedState implements Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableFloatState state;

    public AnimatedState(androidx.compose.runtime.MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeValue) {
        int kind = this.kind;
        androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) scopeValue;
        // Kind 0 and every other kind take the same path, so the alpha always takes the value
        // state.getFloatValue() has when invoke runs.
        switch (kind) {
            case 0:
                layerScope.setAlpha(this.state.getFloatValue());
                return Unit.INSTANCE;
            default:
                layerScope.setAlpha(this.state.getFloatValue());
                return Unit.INSTANCE;
        }
    }
}
