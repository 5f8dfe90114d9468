/*
 * Exposes whether accessibility and touch exploration are both on, as a Compose State that stays
 * current. The manager's two flags are copied into a remembered AccessibilityStateListener on each
 * composition, when the lifecycle observer starts, and on each ON_RESUME. The listener is also
 * registered with the manager for as long as the composition lasts.
 */
package app.ui4

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

class AccessibilityStateProvider {
    @Composable
    fun rememberAccessibility(): State<Boolean> {
        val context = LocalContext.current
        val am = remember {
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        }
        val a11yState = remember { AccessibilityStateListener() }
        // Refresh the state from the manager on every composition
        a11yState.isAccessibilityEnabled.value = am.isEnabled
        a11yState.isTouchExplorationEnabled.value = am.isTouchExplorationEnabled

        val lifecycleOwner = LocalLifecycleOwner.current
        // Remembered per manager so that observeAccessibility receives the same lambda on each
        // recomposition. It re-reads both flags on ON_RESUME and ignores every other event.
        val onLifecycleEvent = remember(am) {
            { event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    a11yState.isAccessibilityEnabled.value = am.isEnabled
                    a11yState.isTouchExplorationEnabled.value = am.isTouchExplorationEnabled
                }
            }
        }
        val onSync = remember(am) {
            {
                a11yState.isAccessibilityEnabled.value = am.isEnabled
                a11yState.isTouchExplorationEnabled.value = am.isTouchExplorationEnabled
            }
        }
        observeAccessibility(lifecycleOwner.lifecycle, onLifecycleEvent, onSync)
        // Keyed on the manager, so the listener is added once and is removed when the composition
        // leaves or the manager changes.
        DisposableEffect(am) {
            am.addAccessibilityStateChangeListener(a11yState)
            am.addTouchExplorationStateChangeListener(a11yState)
            onDispose {
                am.removeAccessibilityStateChangeListener(a11yState)
                am.removeTouchExplorationStateChangeListener(a11yState)
            }
        }

        // True only when both flags are true, and readers recompose only when this combined value
        // changes.
        return remember {
            derivedStateOf {
                a11yState.isAccessibilityEnabled.value && a11yState.isTouchExplorationEnabled.value
            }
        }
    }

    @Composable
    fun observeAccessibility(
        lifecycle: Lifecycle,
        onLifecycleEvent: (Lifecycle.Event) -> Unit,
        onSync: () -> Unit,
    ) {
        // Forwards lifecycle events while this composition is active.
        DisposableEffect(lifecycle) {
            // Runs each time the effect starts, which is on first composition and whenever a
            // different lifecycle is passed.
            onSync()
            val observer = LifecycleEventObserver { _, event -> onLifecycleEvent(event) }
            lifecycle.addObserver(observer)
            // Removing the observer stops lifecycle events from reaching the callbacks after this
            // composition is disposed.
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
