/*
 * Writes the result of a callback into two states. Kind 0 ignores the argument and sets both to
 * false, while any other kind stores the argument in listState and sets loadingState to true.
 */
package app.settings.compose

import androidx.compose.runtime.MutableState

class ListLoadCallback : Function1<Any, Unit> {
    val kind: Int
    val listState: MutableState<Any?>
    val loadingState: MutableState<Any?>

    constructor(listState: MutableState<Any?>, loadingState: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.listState = listState
        this.loadingState = loadingState
    }

    override fun invoke(other: Any) {
        when (kind) {
            0 -> {
                listState.value = false
                loadingState.value = false
                return
            }

            else -> {
                listState.value = other
                loadingState.value = true
                return
            }
        }
    }
}
