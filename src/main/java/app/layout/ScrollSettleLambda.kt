/*
 * Drives one frame of a scroll-to-item animation over a TransformingLazyColumn. While the target
 * item is not visible it scrolls by the animated value's change since the last frame, capped at
 * limit, and stops the animation when a scroll is cut short; afterwards it snaps to the item if it
 * was overshot. Shared Ref objects carry the consumed offset and the settled flag across frames,
 * and the item's distance leaves only through a thrown ItemFoundException.
 */
package app.layout

import app.animation.AnimationScope
import app.animation.AnimationState
import app.callbacks.LazyScrollScope
import app.callbacks.ScopeRef
import kotlin.jvm.internal.Ref

/**
 * Lambda for scroll animation frames.
 * Clamps the animated value to the target distance and scrolls by the delta; cancels the
 * animation when the scroll falls short, the bound distance is exceeded or the target is
 * overshot, and jumps closer to the item after repeated passes.
 */
internal class ScrollSettleLambda(
    private val state: LazyScrollScope,
    private val itemIndex: Int,
    private val limit: Float,
    private val lastOffset: Ref.FloatRef,
    private val decay: ScopeRef,
    private val settled: Ref.BooleanRef,
    private val reverse: Boolean,
    private val threshold: Float,
    private val streak: Ref.IntRef,
    private val count: Int,
    private val errorRef: Ref.ObjectRef<AnimationState?>,
) : (Any?) -> Any? {
    override fun invoke(frameTime: Any?): Any? {
        val listHandle = state.listState as TransformingLazyColumnState
        val coroutineScope = frameTime as AnimationScope

        val measured = LazyScrollScope.isItemVisible(state, itemIndex)
        if (!measured) {
            // The target is the animated value capped at limit in the limit's direction: with
            // limit 500 a value of 620 gives 500, with limit -500 a value of -620 gives -500.
            val target =
                if (limit > 0.0f) {
                    val proposed = (coroutineScope.valueState.value as Number).toFloat()
                    if (proposed > limit) limit else proposed
                } else {
                    val proposed = (coroutineScope.valueState.value as Number).toFloat()
                    if (proposed < limit) limit else proposed
                }

            val remaining = target - lastOffset.element
            val prev = decay.scrollBy(remaining)
            if (!LazyScrollScope.isItemVisible(state, itemIndex) &&
                !isOvershot(reverse, state, itemIndex, count)
            ) {
                // lastOffset advances only when scrollBy reports exactly the requested delta; any
                // shortfall falls to the else branch, which stops the animation.
                if (remaining == prev) {
                    lastOffset.element += remaining
                    if (reverse) {
                        if ((coroutineScope.valueState.value as Number).toFloat() > threshold) {
                            coroutineScope.cancelAnimation()
                        }
                    } else if ((coroutineScope.valueState.value as Number).toFloat() < -threshold) {
                        coroutineScope.cancelAnimation()
                    }
                    if (reverse) {
                        // After at least two passes, a target more than 20 items past the last
                        // visible one causes a jump: item 100 with last visible index 50 snaps to
                        // 80, leaving the rest to animate.
                        if (streak.element >= 2) {
                            val lastItem =
                                listHandle.layoutInfo().visibleItems.lastOrNull() as TransformingLazyColumnMeasuredItem?
                            val lastIndex = lastItem?.index ?: 0
                            val contentItem = itemIndex
                            if (contentItem - lastIndex > 20) {
                                TransformingLazyColumnState.snapTo(listHandle, contentItem - 20, 0)
                            }
                        }
                    } else {
                        if (streak.element >= 2) {
                            val firstItem =
                                listHandle.layoutInfo().visibleItems.firstOrNull() as TransformingLazyColumnMeasuredItem?
                            val firstIndex = firstItem?.index ?: 0
                            val contentItem = itemIndex
                            // Mirror case: first visible index 150 and item 100 snap to 120.
                            if (firstIndex - contentItem > 20) {
                                TransformingLazyColumnState.snapTo(listHandle, contentItem + 20, 0)
                            }
                        }
                    }
                } else {
                    coroutineScope.cancelAnimation()
                    settled.element = false
                    return Unit
                }
            }
        }
        // Overshooting places the item directly via snapTo with count as offset and marks the
        // scroll unsettled.
        if (isOvershot(reverse, state, itemIndex, count)) {
            TransformingLazyColumnState.snapTo(listHandle, itemIndex, count)
            settled.element = false
            coroutineScope.cancelAnimation()
            return Unit
        }
        val visible = LazyScrollScope.isItemVisible(state, itemIndex)
        if (visible) {
            val distance = LazyScrollScope.distanceTo(state, itemIndex)
            val error = errorRef.element
            // Finding the item ends the frame by throwing, so the distance and errorRef's state
            // reach the caller only through the exception.
            throw ItemFoundException(distance, error)
        }
        return Unit
    }
}
