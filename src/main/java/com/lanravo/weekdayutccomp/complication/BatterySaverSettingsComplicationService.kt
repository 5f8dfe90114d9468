/*
 * Serves a monochromatic-image complication that shows the bundled battery-saver drawable and,
 * when tapped, opens the system screen for Settings.ACTION_BATTERY_SAVER_SETTINGS. It keeps no
 * state, and each request builds fresh data. Every type except MONOCHROMATIC_IMAGE gets null, in
 * previews and live requests alike.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.drawable.Icon
import android.provider.Settings
import android.util.Log
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import com.lanravo.weekdayutccomp.R

class BatterySaverSettingsComplicationService : SuspendingComplicationDataSourceService() {
    /**
     * The preview has the same icon and empty text as live data but no tap action.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.MONOCHROMATIC_IMAGE ->
                MonochromaticImageComplicationData
                    .Builder(
                        MonochromaticImage.Builder(Icon.createWithResource(this, R.drawable.ic_battery_saver)).build(),
                        ComplicationText.EMPTY,
                    ).build()

            else -> null
        }
    }

    /**
     * The intent is implicit, so the system resolves it only when tapped, and the screen opened
     * depends on which settings activity handles that action on the device. FLAG_IMMUTABLE
     * prevents changes to the intent after creation.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        return when (request.complicationType) {
            ComplicationType.MONOCHROMATIC_IMAGE ->
                MonochromaticImageComplicationData
                    .Builder(
                        MonochromaticImage
                            .Builder(
                                Icon.createWithResource(
                                    this@BatterySaverSettingsComplicationService,
                                    R.drawable.ic_battery_saver,
                                ),
                            ).build(),
                        ComplicationText.EMPTY,
                    ).setTapAction(
                        PendingIntent.getActivity(
                            this,
                            0,
                            Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        ),
                    ).build()

            else -> {
                // Other types are logged at WARN when that level is enabled for TAG and answered
                // with null.
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }
}
