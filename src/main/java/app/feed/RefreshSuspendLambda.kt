/*
 * Requests focus on the given FocusRequester as a coroutine body that runs without suspending.
 * create builds a copy bound to a new continuation, and invoke runs that copy's body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class RefreshSuspendLambda(
    private val repository: FocusRequester,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kind is reduced to 0 or 1, as in the constructor call.
        return RefreshSuspendLambda(repository, completion as Continuation<Any?>, if (kind == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.repository.requestFocus()
        return Unit
    }

    override operator fun invoke(p1: CoroutineScope, value: Continuation<Unit>): Any? {
        // Passes Result.success(Unit) and returns Unit directly.
        return (this.create(p1, value) as RefreshSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
