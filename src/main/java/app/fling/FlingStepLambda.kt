/*
 * Runs one of two suspend steps chosen by mode. Mode 0 is the fling step that
 * FlingState2.settleFling launches: it calls the start callback, clamps the pending distance and
 * hands it to a FlingHandler. Any velocity left over goes to the controller callback. Other modes
 * move an a1 state toward a target value, update the controller and state velocity, and then
 * either launch a SuspendBlock or reset p.
 */
package app.fling

import app.flow.ops.SuspendBlock
import app.callbacks.q1_2
import bd.d0_2
import bd.z_2
import x.a1
import x.r1_2

class FlingStepLambda(private val mode: Int, private val value: Any?, private val target: Any?, private val state: Any?, private val controller: Any?, private val velocity: Float = 0f) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit {
        if (mode == 0) {
            // Fling with the clamped velocity and pass whatever was not consumed to the callback
            val scope = p1 as q1_2
            (value as Function0<Any?>).invoke()
            val target = target as FlingState2
            // Clamping bounds the fling speed; a distance of 9000 with a maximum of 8000 flings at
            // 8000.
            val coerced = target.distance.coerceIn(-target.maxVelocity, target.maxVelocity)
            val perform = ((state as FlingHandler).performFling(scope, coerced, target.timing, target.density) as Number).toFloat()
            // If the handler consumes 6000 of 8000, the remaining 2000 goes to the callback; a
            // zero remainder skips it.
            val remaining = coerced - perform
            if (remaining != 0f) {
                (controller as Function1<Float, Unit>).invoke(remaining)
            }
            return Unit
        }
        val scope = p1 as z_2
        val value = value
        val target = target
        val controller = controller as r1_2
        val state = state as a1
        // When value already equals target, only r is cleared, and the step ends early if state.g
        // holds that same value.
        if (value != target) {
            a1.k(state)
        } else {
            state.r = null
            if (state.g.value == value) {
                return Unit
            }
        }
        // The controller and state.f are updated only when value differs from target.
        if (value != target) {
            controller.p(value)
            controller.n(0L)
            state.f.setValue(value)
            controller.j(velocity)
        }
        state.t(velocity)
        // a1.n and s on the state run after this branch whichever way it goes.
        if (state.q.e()) {
            d0_2.o(scope, null, null, SuspendBlock(state, null, 20), 3)
        } else {
            state.p = Long.MIN_VALUE
        }
        a1.n(state)
        state.s()
        return Unit
    }
}
