/*
 * Writes one of the four date format strings into the settings store, then asks the date
 * complication to refresh.
 */
package app.common

import android.content.Context
import app.complication.MainViewModel
import app.model.EditAction
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.DateComplicationService
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of MainViewModel.saveSetting: stores one date format, then refreshes the date
 * complication once the write has finished.
 */
class SettingSaveLambda(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val variant: EditAction,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStore.updateData {
            // Each branch copies the settings with only the one named field replaced. For example,
            // LONG_TITLE_FORMAT with "yyyy" sets longTitle and leaves the other three formats as
            // they were.
            when (variant) {
                EditAction.SHORT_TEXT_FORMAT -> it.copy(shortText = value)
                EditAction.SHORT_TITLE_FORMAT -> it.copy(shortTitle = value)
                EditAction.LONG_TEXT_FORMAT -> it.copy(longText = value)
                EditAction.LONG_TITLE_FORMAT -> it.copy(longTitle = value)
            }
        }
        // The request runs only after updateData returns, so the complication reads the new
        // format.
        AppUtils.requestComplicationUpdate(context, DateComplicationService::class.java)
    }
}
