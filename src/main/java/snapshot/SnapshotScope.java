package snapshot;

import i1.MutableState;
import i1.StateScope;

/**
 * Mutable state that also exposes a StateScope.
 */
public interface SnapshotScope extends MutableState {
    StateScope scope();
}
