package app.toggle

import androidx.compose.runtime.MutableState

/**
 * Click action that flips [state] (kind 8: the water chip showing or hiding the goal picker).
 */
class StateToggle(private val state: MutableState<Boolean>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = !state.value
        return Unit
    }
}
