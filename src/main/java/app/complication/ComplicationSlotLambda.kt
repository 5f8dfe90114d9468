package app.complication

import android.content.Context
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.WaterComplicationService
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of MainViewModel.applyComplicationSlot: stores the water intake count, then
 * refreshes the water complication.
 */
internal class ComplicationSlotLambda(
    private val slotId: Int,
    private val context: Context,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStore.updateData { it.copy(waterIntake = slotId) }
        AppUtils.requestAllComplicationUpdates(context, WaterComplicationService::class.java)
    }
}
