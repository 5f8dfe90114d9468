/*
 * A suspend block over a CoroutineScope whose kind picks a gesture setup on a shared pointer owner
 * and state holder. Kind 0 opens a child scope that runs BackgroundSuspendLambda kind 0, and that
 * branch launches this class again with kinds 1 and 2. Kind 1 passes a gesture lambda to
 * handleGestures. Any other kind builds drag callbacks bound to the same handler and runs them
 * through handleGestures.
 */
package app.callbacks2

import app.foundation.DragGestureLambda
import app.foundation.DragMoveCallback
import app.foundation.EndAdapter
import app.foundation.GestureSuspendLambda
import app.foundation.StartAdapter
import app.gesture.handleGestures
import app.input.EventBuffer
import app.pointer.Owner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Several gesture blocks share this class; kind picks the one that runs.
class ScopedStateLambda(
    private val pointerScope: Owner,
    private val handler: StateHolder,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // coroutineScope suspends until both children launched inside it have completed,
                // so this kind lasts as long as gesture handling does.
                coroutineScope(BackgroundSuspendLambda(pointerScope, handler, 0))
            }
            1 -> handleGestures(
                pointerScope,
                GestureSuspendLambda(handler, null, 2),
            )
            else -> {
                // All four callbacks share the same handler. Start and end go through adapters,
                // while cancel and move are passed to the gesture lambda directly.
                val startCallback = DragStartCallback(handler, 0)
                val endCallback = DragEventCallback(handler, 0)
                val cancelCallback = DragEventCallback(handler, 1)
                val moveCallback = DragMoveCallback(handler, 9)
                val startAdapter = StartAdapter(startCallback, 0)
                val endAdapter = EndAdapter(endCallback, 0)
                val buffer = EventBuffer(1)
                // A fresh buffer and mutable long are made for each invocation, so no drag state
                // carries over from an earlier run.
                val totalRef = Ref.LongRef()
                handleGestures(
                    pointerScope,
                    DragGestureLambda(buffer, totalRef, null, startAdapter, moveCallback, cancelCallback, endAdapter, null),
                )
            }
        }
    }
}
