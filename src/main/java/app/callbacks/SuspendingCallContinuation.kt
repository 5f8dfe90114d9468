/*
 * Continuation object for ComponentBuilder.dispatch that keeps its owner, the resume result in
 * savedArg, a long value and a state word. The suppression permits extending the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.di.ComponentBuilder
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [ComponentBuilder.dispatch].
 */
class SuspendingCallContinuation(
    val owner: ComponentBuilder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var savedArg: Any? = null
    var longValue: Long = 0L
    var suspendState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedArg = result
        suspendState = this.suspendState or Int.MIN_VALUE
        // Sets the sign bit of suspendState, then calls dispatch again on the stored owner,
        // passing this continuation.
        return owner.dispatch(0L, 0L, this)
    }
}
