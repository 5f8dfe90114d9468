/*
 * Continuation object for Scroller.track that keeps a Source, a Slot, the resume result and a
 * state word. The file suppression permits subclassing the standard library's internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.input.Slot
import app.input.Source
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [Scroller.track].
 */
class SuspendCallContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var target: Source? = null
    var source: Slot? = null
    var result: Any? = null
    var suspendState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set and the lower state bits are kept before track is entered again with
        // this same object.
        suspendState = this.suspendState or Int.MIN_VALUE
        return Scroller.track(null, null, this)
    }
}
