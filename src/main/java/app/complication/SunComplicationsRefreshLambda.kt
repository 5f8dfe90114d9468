/*
 * Saves new coordinates through CoordinatesApplyLambda, then asks the sun and moon complications
 * to refresh. Because updateData suspends until the write completes, every refresh request is sent
 * only after the new latitude and longitude are stored.
 */
package app.complication

import android.content.Context

import app.ui2.AppUtils

import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService

class SunComplicationsRefreshLambda(
    private val repository: MainViewModel,
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke() {
        repository.dataStore.updateData(CoordinatesApplyLambda(latitude = latitude, longitude = longitude))
        // Each of the four complication types is requested separately; nothing in this code makes
        // their order matter.
        AppUtils.requestAllComplicationUpdates(context, SunriseSunsetComplicationService::class.java)
        AppUtils.requestAllComplicationUpdates(context, SunriseSunsetRVComplicationService::class.java)
        AppUtils.requestAllComplicationUpdates(context, MoonPhaseComplicationService::class.java)
        AppUtils.requestAllComplicationUpdates(context, MoonriseMoonsetComplicationService::class.java)
    }
}
