/*
 * Coroutine body launched by MainViewModel.selectIcon. It writes an icon's PNG bytes and id into
 * the stored ComplicationConfig through ImportSettingsLambda, then asks one complication service
 * to refresh. Mode 0 pairs import mode 0 with the activity launcher complication; any other mode
 * pairs import mode 1 with the custom goal complication.
 */
package app.complication

import android.content.Context
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import kotlinx.coroutines.CoroutineScope

internal class ComplicationUpdateLambda(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val data: ByteArray,
    private val text: String,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    // Stores the imported data, then asks the matching complication to refresh
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val repo = viewModel.dataStore
                val importLambda = ImportSettingsLambda(data, text, 0)
                // updateData suspends until the new config is written, so the refresh below is
                // requested only after the icon is stored.
                repo.updateData(importLambda)
                AppUtils.requestAllComplicationUpdates(context, ActivityLauncherComplicationService::class.java)
            }
            else -> {
                val repo = viewModel.dataStore
                val importLambda = ImportSettingsLambda(data, text, 1)
                repo.updateData(importLambda)
                AppUtils.requestAllComplicationUpdates(context, CustomGoalComplicationService::class.java)
            }
        }
    }
}
