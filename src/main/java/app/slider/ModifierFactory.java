/*
 * Builds the next wrapper in a WorkSpecRecord chain, choosing the wrapper type from kind. The
 * payload must have the type that its kind expects, or the cast in wrap fails.
 */
package app.slider;

import app.callbacks.ContentLambda;
import app.placement.PlaceCallback;
import app.work.query.WorkSpecQueryAction;

public final class ModifierFactory implements ModifierWrapper {
    public final int kind;
    public final Object payload;

    public ModifierFactory(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final WorkSpecRecord wrap(WorkSpecRecord next) {
        // Kind 0 wraps drawing, kind 1 wraps placement, and any other kind, not only 2, yields a
        // CurvedModifierNode.
        switch (kind) {
            case 0: {
                ContentLambda onDraw = (ContentLambda) payload;
                return new DrawContentWrapper(next, onDraw);
            }
            case 1: {
                PlaceCallback onPlace = (PlaceCallback) payload;
                return new PlaceContentWrapper(next, onPlace);
            }
            default: {
                WorkSpecQueryAction predicate = (WorkSpecQueryAction) payload;
                return new CurvedModifierNode(next, predicate);
            }
        }
    }
}
