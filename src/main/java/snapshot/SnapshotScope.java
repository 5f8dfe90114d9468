/*
 * Extends MutableState with a method that returns its mutation policy.
 */
package snapshot;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public interface SnapshotScope extends MutableState {
    SnapshotMutationPolicy scope();
}
