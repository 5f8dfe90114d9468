package app.ui4

import kotlin.jvm.functions.Function1

class SemanticsSetter(
    val state: q6.s0_2,
    val mode: Int,
) : Function1<b3.y_2, Unit> {
    /**
     * Both modes set the same flag, which is true only when state.a.h() returns 3.
     */
    override fun invoke(receiver: b3.y_2) {
        when {
            mode == 0 -> {
                val selectedIndex = state.a.h()
                b3.w_2.d(receiver, selectedIndex == 3 || false)
            }
            else -> {
                val selectedIndex = state.a.h()
                b3.w_2.d(receiver, selectedIndex == 3 || false)
            }
        }
    }
}
