/*
 * Dispatches flings and single scroll steps along one axis, optionally through an overscroll
 * effect and a nested-scroll dispatcher. Velocities and offsets are packed as two 32-bit floats in
 * one Long, with only the orientation axis set. packOffset builds these values, and shr 32 or the
 * low mask reads them back. performFling negates the velocity and hands it to flingWithDecay,
 * which splits it into pre-fling, nested fling and post-fling shares. flingOverscroll and
 * consumeScrollDecay make the same pre, scroll and post split for one offset through
 * scope.scrollBy, and a null orientation is handled as vertical throughout.
 */
package app.fling

import app.callbacks.CoroutineHost
import app.callbacks.FlingStrategy
import app.callbacks.Orientation
import app.callbacks.ScopeRef
import app.foundation.OverscrollHandler
import app.geometry.PositionEvent
import app.layout.DispatchFunction
import app.node.NodeTraversal
import app.scroll.ScrollDispatcher
import app.scroll.ScrollNode
import app.ui2.MathUtils
import app.units.Milliseconds

// Flips the sign bit of both packed floats, negating the offset
private const val NEGATE_BOTH_MASK = -0x7FFFFFFF80000000L

class FlingHandler {
    /**
     * When this is set and the host can scroll either way, flings and scroll steps go through it
     * instead of straight to the decay path.
     */
    var overscrollEffect: OverscrollHandler? = null
    /**
     * This is the dispatcher given to flingWithDecay and consumeScrollDecay; when it is null, the
     * pre and post stages are skipped and count as zero.
     */
    var flingDecay: ScrollDispatcher? = null
    var orientation: Orientation? = null

    /**
     * Returns the axis component of what flingWithDecay reported, with its sign restored: the
     * velocity is negated into the packed vector, and the result's axis component is negated back.
     */
    suspend fun performFling(scope: ScopeRef, velocity: Float, nestedState: FlingStrategy?, host: CoroutineHost): Float {
        var performedFlingVelocity = 0L
        val length = this.overscrollEffect
        if ((length != null) && (host.canScrollForward() || host.canScrollBackward())) {
            val vector = if (this.orientation == Orientation.Horizontal) {
                MathUtils.pack(-velocity, 0.0f)
            } else {
                MathUtils.pack(0.0f, -velocity)
            }
            // flingWithDecay runs on the value the effect passes in, not on vector itself, and its
            // result is captured in performedFlingVelocity for the return.
            length.applyToFling(vector) { l: Milliseconds ->
                val mill = flingWithDecay(scope, l.packedValue, flingDecay, nestedState)
                performedFlingVelocity = mill.packedValue
                Milliseconds(performedFlingVelocity)
            }
        } else {
            val vector = if (this.orientation == Orientation.Horizontal) {
                MathUtils.pack(-velocity, 0.0f)
            } else {
                MathUtils.pack(0.0f, -velocity)
            }
            performedFlingVelocity = flingWithDecay(scope, vector, this.flingDecay, nestedState).packedValue
        }
        return if (this.orientation == Orientation.Horizontal) {
            -Milliseconds.xOf(performedFlingVelocity)
        } else {
            -Milliseconds.yOf(performedFlingVelocity)
        }
    }

    /**
     * Returns vector minus (leftVelocity minus the post-fling share), which is the total taken by
     * the pre, nested and post stages. For example, with horizontal x=-1000, preFling takes -200
     * and leaves -800. If nestedState.fling(800) returns 300, -300 is left. If postFling then
     * returns -100, the result is -1000-(-300-(-100)) = -800.
     */
    suspend fun flingWithDecay(
        scope: ScopeRef,
        vector: Long,
        decay: ScrollDispatcher?,
        nestedState: FlingStrategy?
    ): Milliseconds {
        val horizOffset = if (decay == null) 0L else decay.preFling(vector).packedValue
        val decayVelocity = Milliseconds.subtract(vector, horizOffset)

        // Without a nested strategy nothing is taken at this stage, so the whole axis velocity
        // stays available for post-fling. The strategy works in the opposite sign, so the value is
        // negated going in and coming out.
        val remainingAxisVelocity = if (nestedState == null) {
            if (this.orientation == Orientation.Horizontal) {
                Milliseconds.xOf(decayVelocity)
            } else {
                Milliseconds.yOf(decayVelocity)
            }
        } else {
            -nestedState.fling(
                scope, -if (this.orientation == Orientation.Horizontal) {
                    Milliseconds.xOf(decayVelocity)
                } else {
                    Milliseconds.yOf(decayVelocity)
                }
            )
        }

        val leftVelocity = if (this.orientation == Orientation.Horizontal) {
            MathUtils.pack(remainingAxisVelocity, 0.0f)
        } else {
            MathUtils.pack(0.0f, remainingAxisVelocity)
        }
        val offset = if (decay == null) {
            0L
        } else {
            // postFling receives what has been consumed so far and what is still left.
            decay.postFling(Milliseconds.subtract(decayVelocity, leftVelocity), leftVelocity).packedValue
        }

        return Milliseconds(Milliseconds.subtract(vector, Milliseconds.subtract(leftVelocity, offset)))
    }

    /**
     * Scrolls by one packed offset and returns the total consumed: the parent's preScroll share,
     * then this scroll's share, then the parent's postScroll share of the residual. With no
     * dispatcher, only the direct scroll runs.
     */
    fun consumeScrollDecay(scope: ScopeRef, l: Long, decay: ScrollDispatcher?): Long {
        if (decay != null) {
            val deltaExcludingOverscroll = decay.node

            val parentNode: ScrollNode? = if (deltaExcludingOverscroll != null && deltaExcludingOverscroll.isAttached) {
                NodeTraversal.findParent(deltaExcludingOverscroll) as ScrollNode?
            } else null

            val overscrollAmountUntilScroller = parentNode?.preScroll(1, l) ?: 0L

            // residual offset
            var hoistedResidualOffset: Long = PositionEvent.subtract(l, overscrollAmountUntilScroller)
            val scrollDelta = if (this.orientation == Orientation.Horizontal) {
                // Horizontal values sit in the high 32 bits and vertical values in the low 32; the
                // bits are reinterpreted as a float, not converted.
                hoistedResidualOffset shr 32
            } else {
                hoistedResidualOffset and 0xffffffffL
            }

            // scrollBy works in the opposite sign to the packed offset, so the delta is negated
            // going in and the result is negated coming out.
            val consumed = -scope.scrollBy(-Float.fromBits(scrollDelta.toInt()))

            val packed = packOffset(consumed)

            hoistedResidualOffset = PositionEvent.subtract(hoistedResidualOffset, packed)

            // The node is read again after scrollBy instead of reusing the earlier one, so the
            // post-scroll parent lookup reflects whether the node is still attached.
            val afterScrollNode = decay.node
            val postNode: ScrollNode? = if (afterScrollNode != null && afterScrollNode.isAttached) {
                NodeTraversal.findParent(afterScrollNode) as ScrollNode?
            } else null

            val postConsumed: Long = postNode?.postScroll(1, packed, hoistedResidualOffset) ?: 0L

            return PositionEvent.add(PositionEvent.add(overscrollAmountUntilScroller, packed), postConsumed)
        } else {
            val remainingScrollDelta = if (this.orientation == Orientation.Horizontal) {
                l shr 32
            } else {
                l and 0xffffffffL
            }

            val consumed = -scope.scrollBy(-Float.fromBits(remainingScrollDelta.toInt()))

            val packed = packOffset(consumed)

            return packed
        }
    }

    /**
     * OffsetChangeListener calls this on each animation step. The offset is negated, then sent
     * through the overscroll effect when one exists and the host can scroll. Otherwise it goes
     * through consumeScrollDecay, whose result is dropped.
     */
    fun flingOverscroll(scope: ScopeRef, velocity: Float, host: CoroutineHost) {
        val effect = overscrollEffect
        if (effect != null && (host.canScrollForward() || host.canScrollBackward())) {
            val packed = packOffset(velocity) xor NEGATE_BOTH_MASK

            val dispatchAfterScroll = DispatchFunction(this, scope)
            effect.applyToScroll(packed, 1, dispatchAfterScroll)
            return
        }

        val packedVelocity = packOffset(velocity) xor NEGATE_BOTH_MASK
        consumeScrollDecay(scope, packedVelocity, flingDecay)
    }

    fun packOffset(f: Float): Long {
        val high: Long
        val low: Int
        if (orientation == Orientation.Horizontal) {
            high = f.toRawBits().toLong()
            low = 0.0f.toRawBits()
        } else {
            high = 0.0f.toRawBits().toLong()
            low = f.toRawBits()
        }

        // The low half is masked so that a negative float's sign-extended bits cannot overwrite
        // the high half. For example, a vertical f=-1f would otherwise set all 32 high bits.
        val packed = (high shl 32) or (low.toLong() and 0xffffffffL)

        return packed
    }
}
