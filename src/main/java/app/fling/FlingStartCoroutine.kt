/*
 * Runs a fling animation toward the negated viewport extent. On each frame, OffsetChangeListener
 * turns the change in the animated value into a scroll through FlingHandler. After animate
 * returns, currentIndex is refreshed from the scrollable.
 */
package app.fling

import app.animation.AnimationRunner
import app.animation.AnimationSpecs
import app.animation.Easings
import app.callbacks.ScopeRef
import kotlin.jvm.internal.Ref

suspend fun ScopeRef.startFling(scope: FlingState, flingHandler: FlingHandler) {
    // This holds the last animated value seen by the callback and starts at 0, so the first step's
    // offset equals the first animated value.
    val delta = Ref.FloatRef()
    val initialVelocity = AnimationSpecs.startState(30, 0.0f)
    // animation target: the negated viewport extent
    val rub = -(scope.scrollable.state.viewport.extent().toFloat())
    val maxVelocityRange = AnimationSpecs.durationSpec(100, 2, Easings.linear)
    val callback = OffsetChangeListener(delta, flingHandler, this, scope)

    AnimationRunner.animate(initialVelocity, rub, maxVelocityRange, false, callback)

    scope.currentIndex = scope.scrollable.index()
}
