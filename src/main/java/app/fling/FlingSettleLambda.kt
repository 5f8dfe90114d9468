/*
 * Runs one of two suspend steps chosen by mode, with its inputs held as untyped fields that each
 * step casts to the type it needs. In mode 0, the argument becomes the controller and a
 * SettleConfig drives an animation call. The FlingHandler in endState then flings with zero
 * velocity. Any other mode reads the argument as an offset and passes it to the controller's start
 * value.
 */
package app.fling

import app.ui2.OwnerAction
import app.callbacks.q1_2
import i1.e1_2
import i1.j1_2
import x.j_2

class FlingSettleLambda(private val mode: Int, private val startState: Any?, private val endState: Any?, private var targetOffset: Float = 0f, private var controller: Any? = null) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit {
        if (mode == 0) {
            // The argument is kept in the mutable controller field so the cast on the next lines
            // can read it back as the scope.
            controller = p1
            val config = startState as SettleConfig
            val scope = controller as q1_2
            val state = config.state
            // The spec depends on two flags of the config's state; only the fallback branch passes
            // a non-null third argument, 0.3f.
            val spec = if (state.d() && state.b()) {
                x.d_2.k(0f, 0f, null, 7)
            } else {
                x.d_2.k(0f, 0f, 0.3f, 3)
            }
            val animation: x.k = config.animation
            val offset = targetOffset
            val sequential = config.sequential
            val handler = endState as FlingHandler
            val block = b0.h_2(config, handler, scope, 16)
            x.j1_2.e(animation, offset, spec, sequential, block)
            // This runs only after the animation call returns, with zero velocity and null in
            // place of timing.
            handler.performFling(scope, 0f, null, config.state)
        } else {
            // The offset is stored back into targetOffset; for example, 1.0 selects startState
            // below and 0.5 selects endState.
            targetOffset = (p1 as Number).toFloat()
            val owner = controller as j1_2
            val offset = targetOffset
            val start = owner.h()
            // The spec comes from the first state when the offset reaches 1, otherwise from the second
            val holder = (if (offset >= 1f) startState else endState) as e1_2<*>
            val spec = holder.value as j_2
            x.j1_2.c(start, offset, spec, OwnerAction(owner, 2))
        }
        return Unit
    }
}
