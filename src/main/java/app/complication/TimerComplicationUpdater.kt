/*
 * Saves a start and end time into the view model's data store through TimesApplyLambda, then asks
 * every timer complication to refresh.
 */
package app.complication

import android.content.Context
import app.ui2.AppUtils
import kotlinx.coroutines.CoroutineScope
import com.lanravo.weekdayutccomp.complication.TimerComplicationService

public class TimerComplicationUpdater(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val startTime: Long,
    private val endTime: Long
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStore.updateData(TimesApplyLambda(startTime, endTime))
        // Issued only after updateData returns; the scope argument is never used.
        AppUtils.requestAllComplicationUpdates(context, TimerComplicationService::class.java)
    }
}
