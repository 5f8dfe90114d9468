/*
 * Copies AccessibilityManager's accessibility and touch exploration on/off callbacks into two
 * Compose states, so that readers observe those states instead of querying the manager.
 */
package app.ui4;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AccessibilityStateListener
        implements AccessibilityManager.AccessibilityStateChangeListener,
                   AccessibilityManager.TouchExplorationStateChangeListener {

    /**
     * Stays false until a callback arrives. With structural equality, setting an equal value again
     * does not count as a change.
     */
    public final MutableState<Boolean> isAccessibilityEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> isTouchExplorationEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        isAccessibilityEnabled.setValue(enabled);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        isTouchExplorationEnabled.setValue(enabled);
    }
}
