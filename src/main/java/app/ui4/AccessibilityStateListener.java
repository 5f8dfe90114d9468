package app.ui4;

import android.view.accessibility.AccessibilityManager;

import i1.n1_2;

/**
 * Mirrors the two AccessibilityManager flags into observable holders. Both start false until a
 * callback reports a change.
 */
public final class AccessibilityStateListener
        implements AccessibilityManager.AccessibilityStateChangeListener,
                   AccessibilityManager.TouchExplorationStateChangeListener {

    public final n1_2 isAccessibilityEnabled = i1.b_2.j(Boolean.FALSE);
    public final n1_2 isTouchExplorationEnabled = i1.b_2.j(Boolean.FALSE);

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        isAccessibilityEnabled.setValue(enabled);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        isTouchExplorationEnabled.setValue(enabled);
    }
}
