package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import android.util.Log
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import java.util.Date

/**
 * Complication data source that shows today's Persian (Jalali, Solar Hijri) date. It is a
 * disabled component until the Persian-date switch of the settings enables it.
 */
class JalaliDateComplicationService : SuspendingComplicationDataSourceService() {

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // The device's language, with the Persian calendar in place of the Gregorian one
        val locale = ULocale.getDefault().setKeywordValue("calendar", "persian")
        val short = SimpleDateFormat("d MMM", locale).format(Date())
        val long = SimpleDateFormat("d MMMM y", locale).format(Date())

        return when (request.complicationType) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(
                text = PlainComplicationText.Builder(short).build(),
                contentDescription = PlainComplicationText.Builder(long).build()
            ).build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = PlainComplicationText.Builder(long).build(),
                contentDescription = PlainComplicationText.Builder(long).build()
            ).build()
            else -> {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }

    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(
                text = PlainComplicationText.Builder("1 Farvardin").build(),
                contentDescription = PlainComplicationText.Builder("1 Farvardin 1404").build()
            ).build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = PlainComplicationText.Builder("1 Farvardin 1404").build(),
                contentDescription = PlainComplicationText.Builder("1 Farvardin 1404").build()
            ).build()
            else -> null
        }
    }
}
