/*
 * Tracks fling velocity and decides, after a delay, whether a fling should start. The constructor
 * reads the platform's minimum and maximum fling velocities and resets the velocity tracker.
 * settleFling samples the tracker, keeps a decayed distance when the speed has not dropped, and
 * waits delayMillis. If the sample is still recent and fast enough, it launches a FlingStepLambda
 * in mode 0. That lambda reads distance, maxVelocity, timing and density back from this instance.
 */
package app.fling

import android.os.Build
import android.view.ViewConfiguration
import app.compat.ViewConfigCompat
import peltelor.ComplicationTask
import app.input.TrackerHolder
import app.layout.ComplicationRequest
import app.utils.ArrayUtils
import app.callbacks.e2_2
import app.callbacks.s0_2
import bd.d0_2
import bd.j0_2
import bd.q1_2
import o2.c_2
import z.a1
import kotlin.math.abs

class FlingState2(val density: e2_2, val timing: s0_2, val delayMillis: Long, viewConfiguration: ViewConfiguration, sensitivity: Int, now: Long) {
    var scope: q1_2 = d0_2.a()
    /**
     * With a delay of 100 ms the timeout is 200 ms, the window in which a recorded velocity still
     * counts.
     */
    val timeout: Long = 2 * delayMillis
    /**
     * The distance is 0.7 times the velocity; a reading of 2000 gives a distance of 1400.
     */
    val decay: Float = 0.7f
    val velocityTracker: TrackerHolder = TrackerHolder(19)
    val minVelocity: Float
    val maxVelocity: Float
    var timestamp: Long = now
    var lastTime: Long = 0L
    var lastVelocity: Float = 0f
    var distance: Float = 0f

    init {
        // From API 34 the limits also depend on sensitivity; earlier versions take the
        // configuration's scaled values alone.
        if (Build.VERSION.SDK_INT >= 34) {
            minVelocity = ViewConfigCompat.minimumFlingVelocity(viewConfiguration, sensitivity)
            maxVelocity = ViewConfigCompat.maximumFlingVelocity(viewConfiguration, sensitivity)
        } else {
            minVelocity = viewConfiguration.getScaledMinimumFlingVelocity().toFloat()
            maxVelocity = viewConfiguration.getScaledMaximumFlingVelocity().toFloat()
        }
        // Clear the tracker's samples and seed it with a zero reading at the start time
        val tracker = velocityTracker.tracker as c_2
        val data = tracker.d
        ArrayUtils.fill(0, data.size, null, data)
        tracker.e = 0
        tracker.a(0f, now)
    }

    suspend fun settleFling(onStart: ComplicationTask, handler: FlingHandler, onRemaining: ComplicationRequest) {
        val tracker = velocityTracker.tracker as c_2
        val velocity = tracker.b()
        // A reading equal to or faster than the last one refreshes lastTime and distance, so a
        // slowing fling keeps the distance of its earlier, faster reading.
        if (abs(velocity) >= abs(lastVelocity)) {
            lastTime = timestamp
            distance = velocity * decay
        }
        lastVelocity = velocity
        // Wait, then fling only if the recorded velocity is recent and fast enough
        j0_2.b(delayMillis)
        // With distance 1400 and a minimum of 50, the fling goes ahead only while timestamp minus
        // lastTime is still below timeout.
        if (timestamp - lastTime >= timeout || !(abs(distance) > minVelocity)) {
            return
        }
        val block = FlingStepLambda(0, onStart, this, handler, onRemaining)
        density.c(a1.Default, block)
    }
}
