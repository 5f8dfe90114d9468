/*
 * Serves a complication whose short and long text variants show the week of the year, with the day
 * of the year as the content description, and open the calendar app on tap. Live data uses
 * time-format patterns, so the system fills in the numbers when the complication is drawn.
 * Previews use plain text with fixed numbers, so they look the same on any date. Any other
 * complication type gets no data.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Intent
import android.util.Log
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.TimeFormatComplicationText
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import com.lanravo.weekdayutccomp.R

/**
 * Complication data source that shows the week of the year and the day of the year.
 */
class DayAndWeekComplicationService : SuspendingComplicationDataSourceService() {

    /**
     * Builds one tap action and shares it between both text variants; the week and day numbers are
     * not computed here but left to the time-format patterns.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // This implicit main-action intent names no app, only the calendar category, so the system
        // resolves it to an app that handles that category.
        val intent = Intent().apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_APP_CALENDAR)
        }

        // Create a pendingIntent that loads the calendar app
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        // Each pattern wraps the resource string in single quotes so its letters are shown
        // literally, and the trailing w or D is replaced with the week or day of the year. For
        // example, the weekW prefix plus w shows that prefix followed by 34 in week 34.
        return when (request.complicationType) {
            ComplicationType.SHORT_TEXT -> {
                // The short variant joins prefix and number with no space to fit the small slot.
                ShortTextComplicationData.Builder(
                    text = TimeFormatComplicationText.Builder(
                        "'${getString(R.string.weekW)}'"+ "w"
                    ).build(),
                    contentDescription = TimeFormatComplicationText.Builder(
                        "'${getString(R.string.dayD)}'" + "D"
                    ).build()
                )
                    .setTitle(PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build())
                    .setMonochromaticImage(null)
                    .setTapAction(pendingIntent)
                    .build()
            }
            // The long variant uses the long-form prefixes and adds a space before the number.
            ComplicationType.LONG_TEXT -> {
                LongTextComplicationData.Builder(
                    text = TimeFormatComplicationText.Builder(
                        "'${getString(R.string.weekWlong)}'" + " w"
                    ).build(),
                    contentDescription = TimeFormatComplicationText.Builder(
                        "'${getString(R.string.dayDlong)}'" + " D"
                    ).build()
                )
                    .setTitle(PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build())
                    .setMonochromaticImage(null)
                    .setTapAction(pendingIntent)
                    .build()
            }
            else -> {
                // The check skips building the message when warnings are disabled for this tag.
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                // Returning null tells the system this source has no data for the requested type.
                null
            }
        }
    }

    /**
     * This is not a suspend function, so it can only return ready-made data; it leaves out the tap
     * action.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {


        return when (type) {
            // Fixed sample numbers in plain text show how the short layout looks.
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(
                text = PlainComplicationText.Builder(
               getString(R.string.weekW) + "34").build(),
                contentDescription = PlainComplicationText.Builder(
                    getString(R.string.dayD) + "254").build()
            )
                .setTitle(PlainComplicationText.Builder(
                    getString(R.string.doy_comp_name)
                ).build())
                .setMonochromaticImage(null)
                .setTapAction(null)
                .build()
            // The long preview mirrors the live long variant, including the space before each
            // number.
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = PlainComplicationText.Builder(
                    getString(R.string.weekWlong) + " 34").build(),
                contentDescription = PlainComplicationText.Builder(
                    getString(R.string.dayDlong) + " 254").build()
            )
                .setTitle(PlainComplicationText.Builder(
                    getString(R.string.doy_comp_name)
                ).build())
                .setMonochromaticImage(null)
                .setTapAction(null)
                .build()
            else -> null
        }
    }

}
