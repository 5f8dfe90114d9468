package app.ui3

import x.b2_2
import x.p_2

/**
 * Wrapper that scales the timing of a [b2_2].
 *
 * @param delegate The original [b2_2] to wrap.
 * @param durationScale Play time is multiplied by it and the duration divided by it.
 */
class ScaledAnimationSpec(
    val delegate: b2_2,
    val durationScale: Float,
) : b2_2 {
    /**
     * Example: a 1000 ns delegate duration at scale 2 reports 500 ns. Scale 0 turns a nonzero
     * duration into Long.MAX_VALUE.
     */
    override fun c(
        initialValue: p_2,
        targetValue: p_2,
        initialVelocity: p_2
    ) = (delegate.c(initialValue, targetValue, initialVelocity) / durationScale).toLong()

    override fun e(
        playTimeNanos: Long,
        initialValue: p_2,
        targetValue: p_2,
        initialVelocity: p_2
    ): p_2 {
        // Before the start, the initial velocity is returned unscaled.
        if (playTimeNanos < 0L) return initialVelocity
        // Example: 500 ns of play time at scale 2 samples the delegate at 1000 ns.
        val scaledPlayTime = (playTimeNanos * durationScale).toLong()
        val delegateValue = delegate.e(scaledPlayTime, initialValue, targetValue, initialVelocity)
        // Each component is multiplied by the scale, so velocity grows as play time speeds up. All
        // four vector sizes are covered.
        val scaleVector = { v: p_2 ->
            when (v) {
                is x.l_2 -> x.l_2(v.a * durationScale)
                is x.m_2 -> x.m_2(v.a * durationScale, v.b * durationScale)
                is x.n_2 -> x.n_2(v.a * durationScale, v.b * durationScale, v.c * durationScale)
                is x.o_2 -> x.o_2(v.a * durationScale, v.b * durationScale, v.c * durationScale, v.d * durationScale)
            }
        }
        return scaleVector(delegateValue)
    }

    override fun o(
        playTimeNanos: Long,
        initialValue: p_2,
        targetValue: p_2,
        initialVelocity: p_2
    ): p_2 {
        if (playTimeNanos < 0L) return initialValue
        val scaledPlayTime = (playTimeNanos * durationScale).toLong()
        return delegate.o(scaledPlayTime, initialValue, targetValue, initialVelocity)
    }
}
