/*
 * Implements a suspend function of a coroutine scope that rewrites stored settings through
 * settingsFactorLambda with the variant and level, then asks one complication type to refresh.
 */
package app.complication

import android.content.Context

import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import com.lanravo.weekdayutccomp.complication.WaterComplicationService

import app.ui2.AppUtils
import kotlinx.coroutines.CoroutineScope

class ComplicationRefreshLambda(
    private val variant: Int,
    private val repository: MainViewModel,
    private val context: Context,
    private val level: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dataStore.updateData { settingsFactorLambda(variant, it, level) }

        // Variant 4 refreshes the water complication; any other value, for example 2, refreshes
        // the custom goal complication.
        val complication = if (variant==4) WaterComplicationService::class.java
        else CustomGoalComplicationService::class.java

        AppUtils.requestAllComplicationUpdates(context, complication)
    }
}
