/*
 * Steers a spring toward a track index picked by scrollBy. scrollBy moves and clamps currentIndex
 * and sets settled, and runFling, inside host.c on a1.Default, repeats a pass while settled is
 * true, clearing it first. Each pass calls j1_2.e with the spring's value plus pendingOffset,
 * then, unless scrollBy set settled again meanwhile, once more with a d1 spec.
 */
package app.fling

import app.callbacks.e2_2
import gc.e_2
import kotlin.jvm.internal.Ref
import app.ui2.x0
import x.d1
import x.d_2
import x.j1_2
import x.k
import z.a1

class FlingState(val host: e2_2, val track: x0, val maxIndex: Int) {
    var reversed: Boolean = false
    var pendingOffset = 0f
    var currentIndex = track.a()
    var spring: k = d_2.b(30, 0.0f)
    val flingDistance = 200f
    var settled: Boolean = false

    init {
        settled = true
    }

    suspend fun runFling(handler: FlingHandler) {
        if (!reversed)
            spring = d_2.b(30, 0.0f)

        host.c(a1.Default) { scope ->
            // Starts over whenever scrollBy set a new target while animating
            while (settled) {
                settled = false

                val savedTicks = Ref.IntRef()
                val savedFirstFrame = Ref.BooleanRef()
                savedFirstFrame.element = true

                while (true) {
                    if (savedFirstFrame.element) {
                        savedTicks.element = track.a()

                        val d = currentIndex

                        val c = maxIndex

                        // pendingOffset is the first item's h times the index distance still to
                        // cover, plus maxIndex, minus track.a.d.h(). With h 100, currentIndex 3,
                        // track.a() 1, maxIndex 0 and h() 20 it is 100 * 2 + 0 - 20 = 180, and a
                        // null item counts as 0.
                        val firstItem = e_2.X0(track.a.d.i().g()) as n6.d_2?

                        pendingOffset = (firstItem?.h ?: 0f) * (d - track.a()) + c - track.a.d.h()

                        savedFirstFrame.element = false
                        val ref = Ref.FloatRef()
                        ref.element = (spring.f.value as Number).toFloat()
                        j1_2.e(
                            spring,
                            ref.element + pendingOffset,
                            d_2.k(0.0f, flingDistance, 0.1f, 1),
                            (spring.a() as Number).toFloat() != 0.0f,
                            e0.o_2(this@FlingState, ref, handler, savedTicks, savedFirstFrame, scope, 1)
                        )
                    } else {
                        // A scrollBy during the first call sends control back to the outer loop so
                        // the offset is recomputed.
                        if (settled)
                            break
                        val ref = Ref.FloatRef()
                        ref.element = (spring.f.value as Number).toFloat()
                        j1_2.e(
                            spring,
                            ref.element + pendingOffset,
                            d1(flingDistance, 1, 0.1f),
                            (spring.a() as Number).toFloat() != 0.0f,
                            FlingFrameCallback(this@FlingState, ref, handler, scope)
                        )
                        break
                    }
                }
            }
        }
    }


    fun scrollBy(steps: Int, reversed: Boolean) {
        this.reversed = reversed
        // When reversed, steps add onto the index already targeted, so repeated calls accumulate;
        // otherwise they count from track.a(), so track.a() 2 and steps 1 give 3.
        currentIndex = if (reversed) {
            currentIndex + steps
        } else {
            track.a() + steps
        }
        settled = true

        // Clamps to 0 through item count minus one, so with 5 items 7 becomes 4, and an empty
        // track gives 0.
        currentIndex = currentIndex.coerceIn(0..maxOf(0, track.a.d.i().h() - 1))
    }
}
