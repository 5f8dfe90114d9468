/*
 * Builds a RANGED_VALUE countdown to the next sunrise or sunset, reading the config on each
 * request. A missing coordinate yields the no-location data, and any other complication type is
 * handed to unexpected. Otherwise sunriseSunset supplies the two change times that bound the
 * range, and isSunrise picks the label and icon.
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
 * A ranged value counting down to the next sunrise or sunset at the stored location, in the
 * stored countdown style; the arc fills from the last change to the next.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class SunriseSunsetRVComplicationService : Hilt_SunriseSunsetRVComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // The moment the countdown is computed for.
    var clock: Clock = Clock.systemDefaultZone()

    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        if (type != ComplicationType.RANGED_VALUE) return null
        // The preview range runs from 6 hours before now to 5 h 45 min after, so 6 of its 11.75
        // hours have passed.
        val now = clock.millis()
        return countdownData(now - 6 * 3600000L, now + 5 * 3600000L + 45 * 60000L, now, "SHORT_DUAL_UNIT", getString(R.string.sunset), R.drawable.ic_sunset, null)
    }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        if (request.complicationType != ComplicationType.RANGED_VALUE) return unexpected(request.complicationType)
        val config = dataStore.data.first()
        val latitude = config.latitude
        val longitude = config.longitude
        if (latitude == null || longitude == null) {
            return noLocationData(request.complicationType, R.drawable.ic_sunrise)
        }
        // The instant here and clock.millis() below are two separate reads of the clock, so with a
        // running clock they can differ by a few milliseconds.
        val sun = sunriseSunset(latitude, longitude, clock.instant())
        // changeTime2 and changeTime take the places the preview gives to its earlier and later
        // bounds, with the current millis as the position between them.
        return countdownData(
            sun.changeTime2,
            sun.changeTime,
            clock.millis(),
            config.countdownStyle,
            getString(if (sun.isSunrise) R.string.sunrise else R.string.sunset),
            if (sun.isSunrise) R.drawable.ic_sunrise else R.drawable.ic_sunset,
            openMainActivity(LaunchTarget.SUNRISE_SUNSET),
        )
    }
}
