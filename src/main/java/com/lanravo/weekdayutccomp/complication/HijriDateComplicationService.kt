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
 * Complication data source that shows today's Hijri date (the Umm al-Qura calendar). It is a
 * disabled component until the Persian-date switch of the settings enables it.
 */
class HijriDateComplicationService : SuspendingComplicationDataSourceService() {

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? =
        calendarDateData(request, "islamic-umalqura")

    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        dateData(type, "1 Ram.", "1 Ramadan 1446")
}

/**
 * Today's date in an ICU calendar ([calendar] is its keyword), in the device's language: "d MMM"
 * as short text, "d MMMM y" as long text and as the description of both.
 */
internal fun calendarDateData(request: ComplicationRequest, calendar: String): ComplicationData? {
    // The device's language, with the given calendar in place of the Gregorian one
    val locale = ULocale.getDefault().setKeywordValue("calendar", calendar)
    val short = SimpleDateFormat("d MMM", locale).format(Date())
    val long = SimpleDateFormat("d MMMM y", locale).format(Date())
    return dateData(request.complicationType, short, long) ?: run {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, "Unexpected complication type ${request.complicationType}")
        }
        null
    }
}

internal fun dateData(type: ComplicationType, short: String, long: String): ComplicationData? {
    return when (type) {
        ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(
            text = PlainComplicationText.Builder(short).build(),
            contentDescription = PlainComplicationText.Builder(long).build()
        ).build()
        ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
            text = PlainComplicationText.Builder(long).build(),
            contentDescription = PlainComplicationText.Builder(long).build()
        ).build()
        else -> null
    }
}
