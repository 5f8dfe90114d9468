/*
 * Moves one animator towards a target read from a Seeker frame. IndicatorAnimationLoop creates it
 * with mode 0 for the fill animator and mode 1 for the size animator.
 */
package app.ui2

import bd.z_2
import i1.e1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import x.c_2
import x.j_2

internal class ProgressAnimationLambda(
    private val animator: c_2,
    private val frame: Seeker,
    private val valueState: e1_2,
    private val mode: Int
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        // Mode 0 animates towards the frame's fill value, any other mode towards its size.
        if (mode == 0) {
            // valueState is read and cast to j_2 at call time, so a value of any other type throws
            // ClassCastException.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                c_2.c(animator, frame.fill, valueState.getValue() as j_2, null, continuation, 12)
            }
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                c_2.c(animator, frame.size, valueState.getValue() as j_2, null, continuation, 12)
            }
        }
    }
}
