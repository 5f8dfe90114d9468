/*
 * Turns a stream of scroll deltas into page steps. Each fling call updates a smoothed speed and a
 * velocity, then derives a step threshold mvel from them. Once the accumulated delta passes mvel,
 * it moves flingState by whole steps and launches runFling in flingJob if no job is running.
 * Smaller deltas instead restart the indicator job and, after bd.j0_2.b(settleDelay), launch a
 * SettleScroll with zero steps.
 */
package app.fling

import bd.d0_2
import bd.q1_2
import bd.z_2
import g7.h0_2
import o2.c_2
import app.ui2.g2_2
import x.r
import z.a1
import z9.t1_2
import kotlin.math.abs

class Scroller(
    val host: PageStepListener,
    val maxDistance: Float,
    val stateFactory: d.d_2,
    val flingStateFactory: FlingStateFactory,
    val indicatorFactory: IndicatorFactory
) : GestureScroller() {
    var accumulated = 0f
    var velocity = 0f
    val settleDelay = 100L
    val maxSteps = 2
    var flingJob: q1_2 = d0_2.a()
    var flingState = flingStateFactory()
    var indicator = indicatorFactory()
    var motionState = stateFactory.invoke() as MotionState
    val stiffness = r(0.0f, 0.0f, 0.5f, 1.0f)

    override suspend fun fling(scope: z_2, timeNanos: Long, delta: Float, steps: Int) {
        if (isNewGesture(timeNanos)) {
            resetIndicator()
            flingJob.d(null)
            flingState = flingStateFactory()
            accumulated = 0f
            // A new gesture gets a fresh MotionState whose tracker is reset and seeded with a zero
            // delta at timeNanos.
            val state = stateFactory.invoke() as MotionState
            motionState = state
            val gesture = state.tracker.f as c_2
            val hist = gesture.d
            h0_2.M(0, hist.size, null, hist)
            gesture.e = 0
            gesture.a(0.0f, timeNanos)
            state.averageSpeed = 0.0f
        }

        // Deltas that brake against the current velocity are not tracked
        if (!(velocity * delta < 0f && abs(delta) < abs(velocity))) {
            val state = motionState
            val e = state.tracker
            (e.f as c_2).a(delta, timeNanos)
            val gesture = e.f as c_2
            if (gesture.b() != 0.0f) {
                val v = abs(gesture.b())
                // averageSpeed is an exponential average that weights the new speed by 0.4, so
                // from 100 with a speed of 200 it becomes 60 + 80 = 140.
                state.averageSpeed = (1 - 0.4f) * state.averageSpeed + v * 0.4f
            }
        }

        val state = motionState
        val t = state.speedCurve.a(t1_2.N(300f, 3000f, state.averageSpeed))
        val mvel = (state.pageSize.invoke() as Number).toFloat() / g2_2.r(state.lowerThreshold, state.upperThreshold, t)

        if (!flingJob.b()) {
            val progress = abs(velocity) / mvel
            // Velocity only changes while flingJob.b() is false, and each delta is scaled by 1
            // minus stiffness.a of velocity relative to mvel.
            velocity = (1 - stiffness.a(progress)) * delta + velocity
        }

        accumulated += delta
        val total = accumulated
        lastTimeNanos = timeNanos

        if (abs(total) > mvel) {
            resetIndicator()
            // Whole thresholds crossed, capped at maxSteps each way: accumulated 250 and mvel 80
            // give 3, which is capped to 2 and leaves 90.
            val i = (accumulated / mvel).toInt().coerceIn(-maxSteps..maxSteps)
            accumulated -= mvel * i
            val wasActive = flingJob.b()
            val current = flingState
            val index = current.currentIndex
            // onPageStep fires only when the index can still move that way, so it does not fire at
            // the first item going back or at the last item going forward.
            if (index > 0 && i < 0 || index < current.track.a.d.i().h() - 1 && i > 0) {
                host.onPageStep(steps, delta)
            }

            // Passing wasActive makes steps taken during a running fling add onto its target
            // instead of restarting from track.a().
            flingState.scrollBy(i, wasActive)

            if (!flingJob.b()) {
                flingJob.d(null)
                flingJob = d0_2.d(scope) {
                    val target = flingState
                    target.runFling(handler)
                }
            }
            velocity = 0f
            return
        }

        if (flingJob.b())
            return

        val speed = velocity / maxDistance
        val ind = indicator
        if (ind.job.b()) {
            ind.job.d(null)
        }
        ind.job = d0_2.d(scope, e1.g_2(ind, speed, handler, null, 1))

        bd.j0_2.b(settleDelay)
        resetIndicator()
        accumulated = 0f
        flingState.scrollBy(0, false)
        flingJob.d(null)
        flingJob = d0_2.d(scope) {
            val target = flingState
            target.host.c(a1.Default, SettleScroll(target, handler, null))
        }
    }


    fun resetIndicator() {
        val e = indicator
        if (e.job.b()) {
            e.job.d(null)
        }
        this.indicator = indicatorFactory()
        velocity = 0f
    }
}
