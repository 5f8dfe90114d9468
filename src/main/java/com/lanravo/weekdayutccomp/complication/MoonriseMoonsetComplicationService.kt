package com.lanravo.weekdayutccomp.complication

import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import app.model.LaunchTarget
import com.lanravo.weekdayutccomp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import java.time.Clock
import javax.inject.Inject

/**
 * The next moonrise or moonset at the stored location: its time as text (leading-zero and am/pm
 * switches), or a ranged value counting down to it in the stored countdown style.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class MoonriseMoonsetComplicationService : Hilt_MoonriseMoonsetComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // The moment and zone the next change is computed and shown for.
    var clock: Clock = Clock.systemDefaultZone()

    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        textData(type, "21:03", "${getString(R.string.moonrise)} 21:03", R.drawable.ic_moonrise, null)

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val config = dataStore.data.first()
        val latitude = config.latitude
        val longitude = config.longitude
        if (latitude == null || longitude == null) {
            return noLocationData(request.complicationType, R.drawable.ic_moonrise)
        }
        val moon = moonriseMoonset(latitude, longitude, clock.instant())
        val label = getString(if (moon.isMoonRise) R.string.moonrise else R.string.moonset)
        val icon = if (moon.isMoonRise) R.drawable.ic_moonrise else R.drawable.ic_moonset
        val tap = openMainActivity(LaunchTarget.SUNRISE_SUNSET)
        if (request.complicationType == ComplicationType.RANGED_VALUE) {
            return countdownData(moon.changeTime2, moon.changeTime, clock.millis(), config.countdownStyle, label, icon, tap)
        }
        val time = formatTime(moon.changeTime, clock.zone, config.timeLeadingZero, config.timeAmpm)
        return textData(request.complicationType, time, "$label $time", icon, tap)
    }
}
