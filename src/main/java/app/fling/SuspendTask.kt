/*
 * Wraps several suspend actions in one function object, and invoke picks one by mode. Mode 0
 * collects a flow into an UpdateCollector, and 1 calls pager.d.k once and clears its flag. Mode 2
 * sets a flag and repeatedly runs a stored action, and 3 moves an animation to 1f. Any other mode
 * hands off to runner.p and returns its result, while modes 0 to 3 return Unit.
 */
package app.fling

import app.flow.ops.s0_2
import i1.e1_2
import app.ui2.z0

class SuspendTask private constructor(
    val mode: Int,
    val receiver: Any?,
    val enabled: Boolean,
    val extra: Any?
) : suspend (bd.z_2) -> Any? {

    constructor(receiver: Any?, enabled: Boolean, extra: Any?, mode: Int) : this(mode, receiver, enabled, extra)

    /**
     * Fixes mode 4, which invoke sends to the runner branch.
     */
    constructor(function: Function1<*, *>, runner: t5.s_2, enabled: Boolean) : this(4, runner, enabled, function)

    constructor(enabled: Boolean, receiver: Any?, state: e1_2<*>, mode: Int) : this(mode, receiver, enabled, state)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: bd.z_2): Any? {
        when (mode) {
            0 -> {
                e9.d_2(a3.b_2(s0_2.l(receiver as dd.i_2), null, 20)).collect(UpdateCollector(enabled, extra as UpdateReceiver))
            }
            1 -> {
                val active = extra as e1_2<Boolean>
                // Runs only when enabled and the flag is still true, then clears the flag, so a
                // second invoke does nothing.
                if (enabled && active.value) {
                    val pager = receiver as z0
                    val page = pager.g()
                    pager.d.k(false, pager.f(page), 0)
                    active.value = false
                }
            }
            2 -> {
                // Repeats the action after an initial delay for as long as it is enabled
                bd.j0_2.b(500L)
                (receiver as e1_2<Boolean>).value = true
                while (enabled) {
                    (extra as e1_2<() -> Unit>).value()
                    bd.j0_2.b(60L)
                }
            }
            3 -> {
                val anim = extra as x.c_2
                // Skipped when the receiver's c value is true; otherwise a disabled task animates
                // with the d_2.l(400, ...) spec and an enabled one calls anim.f.
                if (!((receiver as x6.o_2).c.value as Boolean)) {
                    val target = if (enabled) 1f else 1f
                    if (!enabled)
                        anim.c(target, x.d_2.l(400, 2, x.w_2.c))
                    else
                        anim.f(target)
                }
            }
            else -> {
                val runner = receiver as t5.s_2
                return runner.p(enabled, w6.e_2(null, extra as Function1<*, *>, runner, enabled))
            }
        }
        return Unit
    }
}
