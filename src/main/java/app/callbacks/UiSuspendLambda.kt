/*
 * Runs one of three suspending behaviours chosen by mode, each casting its single argument first.
 * Mode 0 and the default branch loop on frame waits until their coroutine scope is no longer
 * active. Mode 1 returns a copy of a settings state built through copyWith, with value as one
 * argument. The default branch first checks the shared FrameTicker running flag and returns at
 * once when that flag is false.
 */
package app.callbacks

import animation.InfiniteFrames
import config.SettingsState
import coroutines.CoroutineHelpers
import coroutines.CoroutineScope
import coroutines.ScopeChecks
import frames.FrameCallback
import runtime.FrameClocks
import theme.FrameTicker
import theme.FrameUpdate
import kotlin.coroutines.coroutineContext

/**
 * Suspending callback whose behaviour is picked by [mode]; [value] is only used by mode 1.
 */
class UiSuspendLambda(val mode: Int, val value: Int = 0) : suspend (Any?) -> Any? {

    /**
     * An argument of the wrong type fails its cast with ClassCastException.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as CoroutineScope
                // Request frames for as long as the scope stays active.
                while (CoroutineHelpers.isActive(scope.coroutineContext)) {
                    // Each pass suspends on the monotonic frame clock of the current coroutine
                    // context, so the loop advances once per delivered frame.
                    FrameClocks.monotonicFrameClock(coroutineContext).withFrameNanos(FrameCallback(8))
                }
                return Unit
            }
            1 -> {
                val state = p1 as SettingsState
                // value is the only argument supplied by the caller; every other position passes
                // null, false or zero, together with the two trailing integer arguments.
                return SettingsState.copyWith(state, null, null, false, false, false, false, false, false, null, null, null, null,
                        false, null, null, null, 0.0, 0.0, null, null, 0L, 0L, value, 0.0f, 0.0f, 0.0f, null, null,
                        false, 0L, 0.0f, false, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, false, null, null, null, false,
                        null, null, null, null, -33554433, 524287)
            }
            else -> {
                val scope = p1 as CoroutineScope
                // When the ticker is not running, Long.MAX_VALUE is written as the frame time and
                // no frames are awaited.
                if (!(FrameTicker.running.value as Boolean)) {
                    FrameTicker.frameTime.setLongValue(Long.MAX_VALUE)
                    return Unit
                }
                // Otherwise each frame wait gets a fresh FrameUpdate until the scope is no longer
                // active.
                while (ScopeChecks.isActive(scope)) {
                    InfiniteFrames.awaitFrame(FrameUpdate())
                }
                return Unit
            }
        }
    }
}
