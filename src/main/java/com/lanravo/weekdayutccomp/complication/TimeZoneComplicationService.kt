/*
 * Supplies watch-face complication data that shows the device's time zone as short or long text.
 * getPreviewData returns fixed sample values, while onComplicationRequest builds live data from
 * TimeFormatComplicationText patterns, so the zone is formatted when the watch face renders rather
 * than computed here. Both paths attach the same world icon. Live data also gets a tap action that
 * opens a calendar app. Any type other than LONG_TEXT or SHORT_TEXT yields null.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.util.Log

import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.TimeFormatComplicationText
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService

import com.lanravo.weekdayutccomp.R

class TimeZoneComplicationService : SuspendingComplicationDataSourceService() {

    /**
     * Sample values are hard-coded: long text shows "-08:00" with the title "PST", and short text
     * shows "PST" alone. Neither sets a tap action, and the content description is
     * ComplicationText.EMPTY.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {

            ComplicationType.LONG_TEXT -> {

                LongTextComplicationData.Builder(
                    text = PlainComplicationText.Builder("-08:00").build(),
                    contentDescription = ComplicationText.EMPTY
                )
                    .setMonochromaticImage(
                        MonochromaticImage.Builder(
                            Icon.createWithResource(
                        this,
                        R.drawable.ic_world
                    )
                ).build())
                        .setTitle(PlainComplicationText.Builder(
                            "PST").build()).build()
            }

            ComplicationType.SHORT_TEXT -> {

                ShortTextComplicationData.Builder(
                    text = PlainComplicationText.Builder(
                        "PST").build(),
                    contentDescription = ComplicationText.EMPTY
                )
                    .setMonochromaticImage(
                        MonochromaticImage.Builder(
                            Icon.createWithResource(
                                this,
                                R.drawable.ic_world
                            )
                        ).build())
                    .build()
            }

            else -> {
                null
            }
        }
    }


    /**
     * The result depends only on request.complicationType, and the two supported branches mirror
     * the preview shapes.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        return when (request.complicationType) {

    ComplicationType.LONG_TEXT -> {

        // The body uses the offset pattern "ZZZ" and the title uses the zone name "z". Both are
        // formatted at display time, so a zone change shows up without new data from this service.
        // In the description, the app string sits inside single quotes so its letters print
        // literally instead of acting as format symbols.
        LongTextComplicationData.Builder(
            text = TimeFormatComplicationText.Builder(
                "ZZZ" // time zone offset
            ).build(),
            contentDescription = TimeFormatComplicationText.Builder(
                // quoted complication name followed by the time zone
                "'${getString(R.string.time_zone_comp_name)}: 'z"
            ).build()
        )
            .setMonochromaticImage(
                MonochromaticImage.Builder(
                    Icon.createWithResource(
                this,
                R.drawable.ic_world
            )).build())
            .setTapAction( PendingIntent.getActivity(this,
                0,Intent().apply{
                    // ACTION_MAIN plus CATEGORY_APP_CALENDAR resolves to a calendar app's launcher
                    // activity. Both branches build an equal Intent with request code 0, so they
                    // share one PendingIntent, which FLAG_UPDATE_CURRENT refreshes in place.
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_APP_CALENDAR)
                            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)) // activity to launch on tap
            .setTitle(
            TimeFormatComplicationText.Builder(
                "z" // time zone name
            ).build()
        ) // title
            .build()
    }

    // Short text shows only the zone name "z" and has no title; its description matches the
    // long-text one.
    ComplicationType.SHORT_TEXT -> {

        ShortTextComplicationData.Builder(
            text = TimeFormatComplicationText.Builder(
                "z" // time zone name
            ).build(),
            contentDescription = TimeFormatComplicationText.Builder(
                // quoted complication name followed by the time zone
                "'${getString(R.string.time_zone_comp_name)}: 'z"
            ).build()
        )
            .setMonochromaticImage(
                MonochromaticImage.Builder(
                    Icon.createWithResource(
                        this,
                        R.drawable.ic_world
                    ))
                .build())
            .setTapAction( PendingIntent.getActivity(this,
                0, Intent().apply {
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_APP_CALENDAR)
                }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)) // activity to launch on tap
            .build()
    }

    else -> {
        // The warning is written only when the "ContentValues" tag is loggable at WARN. The null
        // that follows means no data is supplied for this type.
        if (Log.isLoggable("ContentValues", Log.WARN)) {
            Log.w(
                "ContentValues",
                "Unexpected complication type ${request.complicationType}"
            )
        }
           null
    }
}
    }
}
