/*
 * Sets the focused semantics property from the current selectedIndex of a PickerGroupState each
 * time the block runs.
 */
package app.ui4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.wear.compose.material.PickerGroupState
import kotlin.jvm.functions.Function1

class SemanticsSetter(
    val state: PickerGroupState,
    val mode: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Both modes set the same flag, which is true only when state.selectedIndex is 3.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // mode only chooses a branch. Any value other than 0, negative values included, takes the
        // else branch.
        when {
            mode == 0 -> {
                val selectedIndex = state.selectedIndex
                receiver.focused = selectedIndex == 3 || false
            }
            else -> {
                val selectedIndex = state.selectedIndex
                receiver.focused = selectedIndex == 3 || false
            }
        }
    }
}
