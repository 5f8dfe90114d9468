/*
 * Sets the target on the held MutableTransitionState. isVisible becomes true when showing but is
 * not cleared when hiding, so it records that Display was requested.
 */
package app.ui.panel

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import app.ui3.Visibility

// Drives the panel transition towards the requested visibility.
internal fun updateVisibility(
    visible: Boolean,
    visibleState: MutableState<MutableTransitionState<Visibility>>,
    isVisible: MutableState<Boolean>
) {
    if (visible) {
        visibleState.value.targetState = Visibility.Display
        isVisible.value = true
    } else {
        visibleState.value.targetState = Visibility.Hide
    }
}
