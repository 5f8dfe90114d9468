package stateactions

import androidx.compose.runtime.MutableState

/**
 * A settings row's click: sets the row's dialog flag, so the screen shows that dialog. kind is the
 * merged lambda's case number, the same action for every row (ChipLambda passes 21, the
 * ListItemRenderer rows 12 to 20).
 */
class StateActionLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
