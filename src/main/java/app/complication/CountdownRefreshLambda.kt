/*
 * Stores delayMillis as the date in the data store, then asks every date countdown complication to
 * refresh; runUpdate must be called from a coroutine.
 */
package app.complication

import android.content.Context

import app.ui2.AppUtils

import com.lanravo.weekdayutccomp.complication.DateCountdownComplicationService

class CountdownRefreshLambda(
    private val variant: Int,
    private val delayMillis: Long,
    private val source: Any,
    private val target: Any
) {
    suspend fun runUpdate() {
        // These casts throw ClassCastException unless source is a MainViewModel and target is a
        // Context.
        val repository = source as MainViewModel
        // Stored before the refresh request so the countdown complication sees the new date.
        repository.dataStore.updateData { it.copy(dateMillis = delayMillis) }

        val appContext = target as Context
        AppUtils.requestAllComplicationUpdates(appContext, DateCountdownComplicationService::class.java)
    }
}
