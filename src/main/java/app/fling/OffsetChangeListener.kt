/*
 * Turns each animation step into an incremental scroll. The step's value minus the last value
 * stored in the shared delta is passed to flingOverscroll, and the current value is then stored
 * for the next step.
 */
package app.fling

import app.animation.AnimationStep
import app.callbacks.ScopeRef
import kotlin.jvm.internal.Ref

/**
 * kind selects the behaviour: the first constructor gives 0, which never cancels, and the second
 * gives 1, which cancels once the fling state is settled.
 */
class OffsetChangeListener private constructor(
    private val kind: Int,
    private val delta: Ref.FloatRef,
    private val flingHandler: FlingHandler,
    private val scope: ScopeRef,
    private val scope2: FlingState
) : (AnimationStep) -> Unit {
    constructor(
        delta: Ref.FloatRef,
        flingHandler: FlingHandler,
        scope: ScopeRef,
        scope2: FlingState
    ) : this(0, delta, flingHandler, scope, scope2)

    constructor(
        scope2: FlingState,
        delta: Ref.FloatRef,
        flingHandler: FlingHandler,
        scope: ScopeRef
    ) : this(1, delta, flingHandler, scope, scope2)

    override fun invoke(p1: AnimationStep) {
        // Only the second form stops the animation once the fling has settled
        if (kind != 0 && scope2.settled) {
            // The step is still applied after cancel, so the final value is not lost.
            p1.cancel()
        }

        // For example, a previous value of 10 and a current value of 25 give an offset of 15.
        val offset = (p1.valueState.value as Number).toFloat() - delta.element

        val coroutineHost = scope2.scope
        flingHandler.flingOverscroll(this.scope, offset, coroutineHost)

        delta.element = (p1.valueState.value as Number).toFloat()
    }
}
