/*
 * Writes one world clock into the view model's data store and then asks the matching complication
 * service to refresh. Kind 0 updates clockA and refreshes WorldClock1ComplicationService.
 */
package app.complication

import android.content.Context
import app.data.WorldClock
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.WorldClock1ComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock2ComplicationService
import kotlinx.coroutines.CoroutineScope

public class WorldClockUpdater(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val worldClock: WorldClock,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.dataStore.updateData(ComplicationDataCopier(worldClock, 0))
                AppUtils.requestAllComplicationUpdates(context, WorldClock1ComplicationService::class.java)
            }
            else -> {
                // Any kind other than 0 lands here, so kind 5 also writes clockB through
                // ComplicationDataCopier kind 1 and refreshes WorldClock2ComplicationService.
                viewModel.dataStore.updateData(ComplicationDataCopier(worldClock, 1))
                AppUtils.requestAllComplicationUpdates(context, WorldClock2ComplicationService::class.java)
            }
        }
    }
}
