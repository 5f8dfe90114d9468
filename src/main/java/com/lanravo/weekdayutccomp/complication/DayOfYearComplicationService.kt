/*
 * Serves a day-of-year complication in short text, long text and ranged value forms, each with a
 * day icon and a calendar tap action. Text fields use the D time-format pattern, so the system
 * renders the current day of the year. The ranged value is computed from the current local date
 * when the request arrives. createCalendarIntent supplies the tap action for all three live
 * variants. Previews use fixed numbers and have no tap action.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.util.Log
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.TimeFormatComplicationText
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import com.lanravo.weekdayutccomp.R
import java.time.LocalDate



/**
 * This tag is used only for the warning logged on unsupported complication types.
 */
private const val TAG = "ContentValues"

/**
 * Complication data source that shows the day of the year.
 */
class DayOfYearComplicationService : SuspendingComplicationDataSourceService() {

    /**
     * Reads the date before choosing a layout, although only the ranged value uses these numbers;
     * the text variants rely on the D pattern instead.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // This is 1-based, so January 1 gives 1 and December 31 gives 365, or 366 in a leap year.
        val doy = LocalDate.now().dayOfYear
        // This is 365 or 366, and it sets the top of the range so the bar fills completely on the
        // last day of the year.
        val lengthOfYear = LocalDate.now().lengthOfYear()

        // The when covers three types; any other type falls through to the logging branch and gets
        // null.
        return when (request.complicationType) {
            ComplicationType.SHORT_TEXT -> {
                // The text is only the D pattern, so it shows the bare day number, for example
                // 254.
                ShortTextComplicationData.Builder(
                    text = TimeFormatComplicationText.Builder(
                            "D"
                           ).build(),
                    contentDescription = PlainComplicationText.Builder(getString(R.string.doy_short_title)).build()
                )
                    .setTitle(PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build())
                    .setMonochromaticImage(
                        MonochromaticImage.Builder(
                            Icon.createWithResource(this, R.drawable.ic_day)
                        ).build()
                    )
                    .setTapAction(createCalendarIntent())
                    .build()
            }
            ComplicationType.LONG_TEXT -> {

                // The quoted resource string plus a colon and a space is shown literally before
                // the day number, for example the title followed by a colon and 254.
                LongTextComplicationData.Builder(
                    text = TimeFormatComplicationText.Builder(
                            "'${getString(R.string.doy_short_title)}: '" + "D"
                        ).build(),
                    contentDescription = PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build()
                )
                    .setTitle(PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build())
                    .setMonochromaticImage(
                        MonochromaticImage.Builder(
                            Icon.createWithResource(this, R.drawable.ic_day)
                        ).build()
                    )
                    .setTapAction(createCalendarIntent())
                    .build()
            }
            // The ranged value needs a real number, so it uses the date read at the start instead
            // of a pattern.
            ComplicationType.RANGED_VALUE -> {

                // For example, on day 60 of a leap year the value is 60 between 1 and 366, so the
                // bar is about 16 percent full.
                RangedValueComplicationData.Builder(
                    value = doy.toFloat(),
                    min = 1f,
                    max = lengthOfYear.toFloat(),
                    contentDescription = PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build()
                )
                        .setText(
                            TimeFormatComplicationText.Builder(
                                "D"
                            ).build())
                        .setTitle(PlainComplicationText.Builder(getString(R.string.doy_short_title)).build())
                        .setMonochromaticImage(
                            MonochromaticImage.Builder(
                                Icon.createWithResource(this, R.drawable.ic_day)
                            ).build()
                        )
                        .setTapAction(createCalendarIntent())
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
     * The system calls this to preview the complication. Each preview uses the fixed day 165 so it
     * looks the same on any date, and none has a tap action.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.RANGED_VALUE -> {
                // The preview range is fixed at 1 to 365, so 165 fills the bar to about 45
                // percent.
                RangedValueComplicationData.Builder(
                    value = 165F,
                    min = 1F,
                    max = 365F,
                    contentDescription = PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build()
                )
                    .setText(PlainComplicationText.Builder("165").build())
                    .setTitle(PlainComplicationText.Builder(getString(R.string.doy_short_title)).build())
                    .setMonochromaticImage(
                        MonochromaticImage.Builder(
                            Icon.createWithResource(this, R.drawable.ic_day)
                        ).build()
                    )
                    .build()

            }
            // Plain text replaces the D pattern here so the number does not change with the date.
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(
                text = PlainComplicationText.Builder("165").build(),
                contentDescription = PlainComplicationText.Builder(
                        getString(R.string.doy_short_title)
                    ).build()
            )
                .setTitle(PlainComplicationText.Builder(
                    getString(R.string.doy_comp_name)
                ).build())
                .setMonochromaticImage(
                    MonochromaticImage.Builder(
                        Icon.createWithResource(this, R.drawable.ic_day)
                    ).build()
                )
                .setTapAction(null)
                .build()
            // The prefix and colon are built as plain text here, so no single quotes are needed,
            // unlike the pattern in the live long variant.
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = PlainComplicationText.Builder(
                            "${getString(R.string.doy_short_title)}: 165"
                    ).build(),
                contentDescription = PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build()
            )
                .setTitle(PlainComplicationText.Builder(getString(R.string.doy_comp_name)).build())
                .setMonochromaticImage(
                    MonochromaticImage.Builder(
                        Icon.createWithResource(this, R.drawable.ic_day)
                    ).build()
                )
                .setTapAction(null)
                .build()
            else -> null
        }
    }

    /**
     * Each call builds a new PendingIntent with request code 0 and the same intent, so the system
     * matches and updates one shared PendingIntent instead of creating more.
     */
    fun createCalendarIntent() : PendingIntent {
        // The intent names only the main action and the calendar category, so the system resolves
        // it to an app that handles that category.
        val intent = Intent().apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_APP_CALENDAR)
        }

        // Create a pendingIntent that loads the calendar app
       return PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


    }
}
