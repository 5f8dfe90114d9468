package app.complication

import android.content.Context

import app.ui2.AppUtils

import app.ui3.ObservableState

import com.lanravo.weekdayutccomp.complication.DateCountdownComplicationService

/**
 * source and target are untyped; each method casts them differently and throws ClassCastException
 * on a mismatch.
 */
class CountdownRefreshLambda(
    private val variant: Int,
    private val delayMillis: Long,
    private val source: Any,
    private val target: Any
) {
    suspend fun runUpdate() {
        val repository = source as MainViewModel
        // Stored before the refresh request so the countdown complication sees the new duration.
        repository.dataStore.updateData { it.copy(timerDuration = delayMillis) }

        val appContext = target as Context
        AppUtils.requestAllComplicationUpdates(appContext, DateCountdownComplicationService::class.java)
    }

    // Passes the value through the stored transform, then resets the observed position.
    @Suppress("UNCHECKED_CAST")
    suspend fun runMeasure(value: Milliseconds): Milliseconds {
        val provider = source as suspend (Milliseconds) -> Milliseconds
        val duration = provider(value)

        (target as ObservableState).state.value = MyActionEvent.PositionEvent(0L)

        return duration
    }
}
