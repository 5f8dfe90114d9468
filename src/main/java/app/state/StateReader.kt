package app.state

import androidx.compose.runtime.State

/**
 * Reads a list state: kind 3 answers whether the list has items (the pick-activity screen's
 * placeholders show until the app list arrives).
 */
class StateReader(private val state: State<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = (state.value as List<*>).isNotEmpty()
}
