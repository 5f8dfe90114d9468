/*
 * Serves an alarm complication in monochromatic-image and small-image forms, each showing the
 * bundled alarm drawable. A tap opens the launch activity of a fixed watch alarm package when the
 * package manager finds one, and otherwise the system ACTION_SHOW_ALARMS screen. Live data carries
 * a fixed content description, while preview data uses empty text. All other types get null.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.drawable.Icon
import android.provider.AlarmClock
import android.util.Log
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.SmallImage
import androidx.wear.watchface.complications.data.SmallImageComplicationData
import androidx.wear.watchface.complications.data.SmallImageType
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import com.lanravo.weekdayutccomp.R

class AlarmComplicationService : SuspendingComplicationDataSourceService() {
    /**
     * Previews use the same drawable as live data but set no tap action and no content
     * description. They return null for any type other than the two that are served.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.MONOCHROMATIC_IMAGE ->
                MonochromaticImageComplicationData
                    .Builder(
                        MonochromaticImage.Builder(Icon.createWithResource(this, R.drawable.ic_alarm)).build(),
                        ComplicationText.EMPTY,
                    ).build()

            ComplicationType.SMALL_IMAGE ->
                SmallImageComplicationData
                    .Builder(
                        SmallImage.Builder(Icon.createWithResource(this, R.drawable.ic_alarm), SmallImageType.ICON).build(),
                        ComplicationText.EMPTY,
                    ).build()

            else -> null
        }
    }

    /**
     * The two branches differ only in the image wrapper and the data class. The description text,
     * the choice of intent and the PendingIntent flags are identical.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        return when (request.complicationType) {
            ComplicationType.MONOCHROMATIC_IMAGE -> {
                val icon =
                    MonochromaticImage.Builder(Icon.createWithResource(this@AlarmComplicationService, R.drawable.ic_alarm)).build()
                // This text is passed as the content description, which accessibility services
                // read; it is not drawn as a label.
                val text = PlainComplicationText.Builder("Alarm Complication").build()

                // Prefer the Samsung alarm app, otherwise the system alarm list
                val pendingIntent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launcher entry, and the elvis then picks the ACTION_SHOW_ALARMS intent. The
                // choice is made again on each request, so installing or removing the app changes
                // the target at the next update.
                val alarmPendingIntent =
                    PendingIntent.getActivity(
                        this,
                        0,
                        packageManager.getLaunchIntentForPackage("com.samsung.android.watch.alarm") ?: pendingIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )

                MonochromaticImageComplicationData
                    .Builder(
                        icon,
                        text,
                    ).setTapAction(alarmPendingIntent)
                    .build()
            }

            ComplicationType.SMALL_IMAGE -> {
                // SmallImageType.ICON declares the drawable as a tintable icon rather than a
                // photo.
                val icon =
                    SmallImage
                        .Builder(
                            Icon.createWithResource(this@AlarmComplicationService, R.drawable.ic_alarm),
                            SmallImageType.ICON,
                        ).build()
                val text = PlainComplicationText.Builder("Alarm Complication").build()

                // Prefer the Samsung alarm app, otherwise the system alarm list
                val pendingIntent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
                // This is built exactly as in the monochromatic branch, with request code 0, the
                // same intent and FLAG_UPDATE_CURRENT. Both types therefore resolve to an
                // equivalent PendingIntent.
                val alarmPendingIntent =
                    PendingIntent.getActivity(
                        this,
                        0,
                        packageManager.getLaunchIntentForPackage("com.samsung.android.watch.alarm") ?: pendingIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )

                SmallImageComplicationData
                    .Builder(
                        icon,
                        text,
                    ).setTapAction(alarmPendingIntent)
                    .build()
            }

            else -> {
                // Unsupported types are logged at WARN only when that level is loggable for TAG.
                // They then yield null, so the complication shows no data.
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }
}
