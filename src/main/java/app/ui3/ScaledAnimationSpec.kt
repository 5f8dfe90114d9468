/*
 * Plays another finite vectorized spec at a different speed: it divides durations by
 * durationScale, multiplies the play time given to the delegate by it, and multiplies velocities
 * by it. With durationScale 2, a 400 ms delegate reports 200 ms, and at 100 ms of real time the
 * delegate is sampled at 200 ms.
 */
package app.ui3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/**
 * Wrapper that scales the timing of a [VectorizedFiniteAnimationSpec].
 *
 * @param delegate The original [VectorizedFiniteAnimationSpec] to wrap.
 * @param durationScale Play time is multiplied by it and the duration divided by it.
 */
class ScaledAnimationSpec(
    val delegate: VectorizedFiniteAnimationSpec<AnimationVector>,
    val durationScale: Float,
) : VectorizedFiniteAnimationSpec<AnimationVector> {
    /**
     * This is float division, so a durationScale of 0 gives infinity, which toLong turns into
     * Long.MAX_VALUE.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ) = (delegate.getDurationNanos(initialValue, targetValue, initialVelocity) / durationScale).toLong()

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Before the start, the initial velocity comes back without calling the delegate.
        if (playTimeNanos < 0L) return initialVelocity
        val scaledPlayTime = (playTimeNanos * durationScale).toLong()
        val delegateValue = delegate.getVelocityFromNanos(scaledPlayTime, initialValue, targetValue, initialVelocity)
        // Time runs durationScale times faster, so each velocity component grows by the same
        // factor. The when covers all four subclasses of the sealed AnimationVector type.
        val scaleVector = { v: AnimationVector ->
            when (v) {
                is AnimationVector1D -> AnimationVector1D(v.value * durationScale)
                is AnimationVector2D -> AnimationVector2D(v.v1 * durationScale, v.v2 * durationScale)
                is AnimationVector3D -> AnimationVector3D(v.v1 * durationScale, v.v2 * durationScale, v.v3 * durationScale)
                is AnimationVector4D -> AnimationVector4D(v.v1 * durationScale, v.v2 * durationScale, v.v3 * durationScale, v.v4 * durationScale)
            }
        }
        return scaleVector(delegateValue)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Negative play time holds the value at initialValue; otherwise only the time is scaled,
        // and the delegate's value is returned as it is.
        if (playTimeNanos < 0L) return initialValue
        val scaledPlayTime = (playTimeNanos * durationScale).toLong()
        return delegate.getValueFromNanos(scaledPlayTime, initialValue, targetValue, initialVelocity)
    }
}
