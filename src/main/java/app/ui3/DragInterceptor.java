/*
 * Wraps a drag callback: each event goes through $updateDrag, and the resulting offset is
 * returned. The offset's difference from the fixed start offset is added to the shared position
 * state when that difference has a non-zero y part.
 */
package app.ui3;

import geometry.PositionEvent;
import runtime.State;

import kotlin.jvm.functions.Function1;

public final class DragInterceptor implements Function1 {
    public final Function1 $updateDrag;
    public final long $startOffset;
    public final ObservableState $state;

    public DragInterceptor(Function1 function1, long j, ObservableState observableState) {
        this.$updateDrag = function1;
        this.$startOffset = j;
        this.$state = observableState;
    }

    @Override
    public final Object invoke(Object obj) {
        State state = this.$state.state;
        PositionEvent event = (PositionEvent) obj;
        long offset = ((PositionEvent) this.$updateDrag.invoke(event)).packedValue;
        // Measured from $startOffset rather than the previous event, so repeated events with y 4
        // against a start y of 10 each add 6.
        long minus = PositionEvent.minus(this.$startOffset, offset);
        // The low 32 bits hold the y component; only a vertical change moves the state.
        if (Float.intBitsToFloat((int) (0xffffffffL & minus)) != 0.0f) {
            long j = PositionEvent.plus(((PositionEvent) state.getValue()).packedValue, minus);
            state.setValue(new PositionEvent(j));
        }
        return new PositionEvent(offset);
    }
}
