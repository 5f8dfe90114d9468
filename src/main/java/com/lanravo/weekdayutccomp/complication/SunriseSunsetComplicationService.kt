/*
 * Answers each request for the next sunrise or sunset by reading the stored config and falling
 * back to the no-location data when either coordinate is missing. Otherwise it passes the
 * coordinates and the clock's instant to sunriseSunset. The result's changeTime is formatted with
 * the two time switches, and isSunrise picks both the label and the icon, so the two always agree.
 */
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
 * The time of the next sunrise or sunset at the stored location, in the time format the
 * leading-zero and am/pm switches ask for.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class SunriseSunsetComplicationService : Hilt_SunriseSunsetComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // The moment and zone the next change is computed and shown for.
    var clock: Clock = Clock.systemDefaultZone()

    /**
     * The preview is fixed sample text with no tap action, and it does not read the config.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        textData(type, "6:42", "${getString(R.string.sunrise)} 6:42", R.drawable.ic_sunrise, null)

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val config = dataStore.data.first()
        val latitude = config.latitude
        val longitude = config.longitude
        // Both coordinates must be stored; one null is enough to show the no-location data.
        if (latitude == null || longitude == null) {
            return noLocationData(request.complicationType, R.drawable.ic_sunrise)
        }
        val sun = sunriseSunset(latitude, longitude, clock.instant())
        // The time is formatted in the clock's zone, not in a zone derived from the coordinates.
        val time = formatTime(sun.changeTime, clock.zone, config.timeLeadingZero, config.timeAmpm)
        val label = getString(if (sun.isSunrise) R.string.sunrise else R.string.sunset)
        return textData(
            request.complicationType,
            time,
            "$label $time",
            if (sun.isSunrise) R.drawable.ic_sunrise else R.drawable.ic_sunset,
            openMainActivity(LaunchTarget.SUNRISE_SUNSET),
        )
    }
}
