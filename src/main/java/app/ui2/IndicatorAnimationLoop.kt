/*
 * Handles one Seeker frame per call of an indicator animation and keeps two shared Ref flags,
 * wasSelected and skipNext, across calls. When wasSelected is false and selectedState is not b1_2,
 * it passes fill and size ProgressAnimationLambda jobs to d0_2.o with scope, plus a pageChannel
 * job when autoAdvance is set. Otherwise it awaits both animators in turn and clears wasSelected.
 * It then writes 0 or 1 to fractionChannel or progressUpdater, chosen by visibility and the
 * states, and for visibility 3 writes 0 again after j0_2.b with 2000.
 */
package app.ui2

import bd.d0_2
import bd.j0_2
import bd.z_2
import dd.i_2
import app.flow.ops.l_2
import i1.e1_2
import i1.j1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import x.b1_2
import x.c_2

internal class IndicatorAnimationLoop(
    private val wasSelected: Ref.BooleanRef,
    private val skipNext: Ref.BooleanRef,
    private val fillAnimator: c_2,
    private val sizeAnimator: c_2,
    private val scope: z_2,
    private val autoAdvance: Boolean,
    private val fractionChannel: i_2,
    private val progressUpdater: j1_2,
    private val selectedState: e1_2,
    private val pageChannel: i_2,
    private val activeState: e1_2,
    private val pageState: e1_2
) : suspend (Seeker) -> Unit {
    override suspend fun invoke(frame: Seeker) {
        // A zero-sized, zero-filled visibility-2 frame that arrives while wasSelected is set only
        // marks skipNext. The next frame that reaches the 1 write then sends it to progressUpdater
        // instead of fractionChannel.
        if (wasSelected.element &&
            frame.visibility == 2 &&
            frame.size == 0f &&
            frame.fill == 0f
        ) {
            skipNext.element = true
            return
        }
        if (!wasSelected.element && selectedState.getValue() !is b1_2) {
            d0_2.o(scope, null, null, ProgressAnimationLambda(fillAnimator, frame, selectedState, 0), 3)
            d0_2.o(scope, null, null, ProgressAnimationLambda(sizeAnimator, frame, selectedState, 1), 3)
            if (autoAdvance) {
                d0_2.o(scope, null, null, l_2(pageChannel, null, 10), 3)
            }
        } else {
            // Fill is awaited before size, so here the two animators finish one after the other.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                fillAnimator.f(frame.fill, continuation)
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                sizeAnimator.f(frame.size, continuation)
            }
            wasSelected.element = false
        }

        if (frame.visibility == 2) {
            if (activeState.getValue() is b1_2) {
                progressUpdater.i(0f)
            } else {
                fractionChannel.h(0f)
            }
            return
        }
        // skipNext is cleared only on the progressUpdater branch, so it affects exactly one later
        // write.
        if (pageState.getValue() !is b1_2 && !skipNext.element) {
            fractionChannel.h(1f)
        } else {
            progressUpdater.i(1f)
            skipNext.element = false
        }
        if (frame.visibility != 3) {
            return
        }
        // Visibility 3 falls back to 0 after a delay.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            j0_2.b(2000L, continuation)
        }
        if (pageState.getValue() is b1_2) {
            progressUpdater.i(0f)
        } else {
            fractionChannel.h(0f)
        }
    }
}
