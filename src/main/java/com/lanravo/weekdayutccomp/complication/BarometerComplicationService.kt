/*
 * Serves the air pressure complication from values stored in the ComplicationConfig DataStore.
 * Each request takes one snapshot of the config. When that snapshot is stale, the request
 * registers a BarometerHelper as the pressure-sensor listener, without waiting for the new
 * reading. The answer is always built from the stored snapshot: no data until a first reading
 * exists, then the value in the chosen unit. The preview shows a fixed sample in hPa.
 */
package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.graphics.drawable.Icon
import android.hardware.SensorManager
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.NoDataComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import app.data.BarometerHelper
import com.lanravo.weekdayutccomp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Shows the last stored air pressure, in hPa or in inHg as the barometer switch says. When the
 * stored reading is more than a minute old, a request also starts a new one: BarometerHelper
 * stores it and asks for an update.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class BarometerComplicationService : Hilt_BarometerComplicationService() {
    /**
     * Set by Hilt before any request is handled; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    /**
     * The fixed sample is "1013 hPa". Only SHORT_TEXT has a preview; other types return null.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.SHORT_TEXT -> pressureData("1013", getString(R.string.barometer_hpa))
            else -> null
        }
    }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // first() takes the config as it is now; a reading started below shows up only in a later
        // request.
        val config = dataStore.data.first()
        // Example: with a reading 45 s old, 45 000 ≤ 60 000 and nothing starts; at 90 s a new
        // reading starts. When no reading was ever stored the time is 0, so a reading always
        // starts.
        if (System.currentTimeMillis() - config.pressureUpdatedAt > 60_000) {
            // A new helper is made for each stale request, and it receives the readings as the
            // sensor listener.
            val helper = BarometerHelper(this, dataStore)
            // Without a pressure sensor the stored reading stays as it is.
            helper.pressureSensor.value?.let {
                helper.sensorManager.value.registerListener(helper, it, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }

        return when (request.complicationType) {
            ComplicationType.SHORT_TEXT ->
                when {
                    // A time of 0 means no reading was ever stored, so the complication shows no
                    // data instead of a pressure of 0.
                    config.pressureUpdatedAt == 0L -> NoDataComplicationData()
                    // Uses the default locale, so the decimal separator follows it. For example,
                    // 1013.4 shows as "1013" hPa, and in inHg 1013 × 0.02953 shows as "29.91".
                    config.barometerHpa -> pressureData("%.0f".format(config.pressure), getString(R.string.barometer_hpa))
                    // 1 hPa is 0.02953 inHg
                    else -> pressureData("%.2f".format(config.pressure * 0.02953f), getString(R.string.barometer_inHg))
                }

            else -> {
                // The warning is written only when logging at WARN level is enabled for TAG.
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                // null means there is no data for this complication type.
                null
            }
        }
    }

    /**
     * The short text is the number alone and the content description is the number with its unit,
     * for example "1013 hPa". The unit is the title, and the icon is monochrome.
     */
    private fun pressureData(pressure: String, unit: String): ComplicationData =
        ShortTextComplicationData
            .Builder(
                PlainComplicationText.Builder(pressure).build(),
                PlainComplicationText.Builder("$pressure $unit").build(),
            ).setTitle(PlainComplicationText.Builder(unit).build())
            .setMonochromaticImage(
                MonochromaticImage.Builder(Icon.createWithResource(this, R.drawable.ic_barometer)).build(),
            ).build()
}
