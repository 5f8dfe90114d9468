/*
 * Sets the two dismiss anchors on a slider's drag state and takes the density from the given scale
 * owner. When the drag state had no anchors before, it also snaps to the current value if that
 * value now has an anchor.
 */
package app.slider;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import sync.SimpleMutex;

import units.ScaleOwner;

public final class DismissUpdate implements Function0 {
    public final float threshold;
    public final SliderState state;
    public final ScaleOwner dismissTarget;

    public DismissUpdate(float f, SliderState sliderState, ScaleOwner scaleOwner) {
        this.threshold = f;
        this.state = sliderState;
        this.dismissTarget = scaleOwner;
    }

    @Override
    public final Object invoke() {
        float width = this.threshold;
        ScaleOwner dismissTarget = this.dismissTarget;
        // The two pairs tie Default to offset 0 and Dismissed to the threshold.
        Map anchorMap = MapsKt.R(new Pair[]{new Pair(DismissValue.Default, Float.valueOf(0.0f)), new Pair(DismissValue.Dismissed, Float.valueOf(width))});
        AnchoredDragState dragState = this.state.anchors;
        dragState.density = dismissTarget;
        // This is checked before the new anchors are stored, so it tells whether this call sets
        // the first anchors.
        boolean isEmpty = dragState.getAnchors().isEmpty();
        dragState.anchorsState.setValue(anchorMap);
        // With the first anchors set, snap to the current value if it has one.
        if (isEmpty) {
            Object value = dragState.currentValueState.getValue();
            if (((Float) dragState.getAnchors().get(value)) != null) {
                SimpleMutex mutex = dragState.mutatorGuard.mutex;
                // tryLock skips the snap instead of waiting when another mutation holds the mutex,
                // and the finally block releases the lock even if snapTo throws.
                if (mutex.tryLock()) {
                    try {
                        dragState.snapTo(value);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        mutex.unlock(null);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
