/*
 * Awaits y2_2.c on the source, then stores pageIndex in holder.indexState and reports it through
 * onPageChanged, in that order.
 */
package app.ui2

import app.callbacks.y2_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import n2.g0_2

internal class ScrollToPageLambda(
    private val holder: ItemWrapper,
    private val pageIndex: Int,
    private val onPageChanged: (Int) -> Unit
) : suspend (g0_2) -> Unit {
    override suspend fun invoke(source: g0_2) {
        // The index is only updated once the pointer call has returned.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            y2_2.c(source, continuation, 2)
        }
        // If y2_2.c throws, neither the index nor the callback is updated.
        holder.indexState.i(pageIndex)
        onPageChanged(pageIndex)
    }
}
