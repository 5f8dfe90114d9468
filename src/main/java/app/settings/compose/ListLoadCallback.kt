package app.settings.compose

import i1.e1_2

class ListLoadCallback : Function1<Any, Unit> {
    val kind: Int
    val listState: e1_2<Any?>
    val loadingState: e1_2<Any?>

    constructor(listState: e1_2<Any?>, loadingState: e1_2<Any?>, kind: Int) {
        this.kind = kind
        this.listState = listState
        this.loadingState = loadingState
    }

    /**
     * Kind 0 ignores the argument and sets both states to false. Any other kind stores the
     * argument in listState and sets loadingState to true. listState can therefore hold either
     * Boolean false or the received value.
     */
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
