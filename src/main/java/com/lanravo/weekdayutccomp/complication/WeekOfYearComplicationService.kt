/*
 * On each request reads the week-of-year switch, picks ISO or locale week rules, and numbers
 * today's week within the week-based year. SHORT_TEXT puts the short prefix directly before the
 * number, while LONG_TEXT uses the long word and a space. Both use the long form as the content
 * description. Other types are logged and answered with null, and the preview shows a fixed week
 * 34.
 */
package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import com.lanravo.weekdayutccomp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject

/**
 * Complication data source that shows the week of the year: the ISO 8601 week (weeks start on
 * Monday, week 1 holds the first Thursday) when the week-of-year switch is on, else the week as
 * the device's locale counts it.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class WeekOfYearComplicationService : Hilt_WeekOfYearComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // Read on the first request, after Hilt has set dataStore
    private val lazyProvider = lazy { dataStore.data }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // The flow is fetched once, but first() reads its current value, so a changed switch takes
        // effect on the next request.
        val preferences = lazyProvider.value.first()

        // Locale rules are looked up on every request, so a change of device locale changes the
        // first day of the week and the minimal days of the first week.
        val weekFields = if (preferences.weekOfYear) WeekFields.ISO else WeekFields.of(Locale.getDefault())
        // The week counts within the week-based year, not the calendar year. Days early in a year
        // can fall in the previous year's last week (52 or 53), and days late in it can fall in
        // week 1, so the result is never 0. LocalDate.now() uses the system default zone.
        val week = LocalDate.now().get(weekFields.weekOfWeekBasedYear())

        return when (request.complicationType) {
            // The short text has no space between the prefix and the number, such as the prefix
            // then "34".
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(
                text = PlainComplicationText.Builder(getString(R.string.weekW) + week).build(),
                contentDescription = PlainComplicationText.Builder(getString(R.string.weekWlong) + " " + week).build()
            ).build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = PlainComplicationText.Builder(getString(R.string.weekWlong) + " " + week).build(),
                contentDescription = PlainComplicationText.Builder(getString(R.string.weekWlong) + " " + week).build()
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
                text = PlainComplicationText.Builder(getString(R.string.weekW) + "34").build(),
                contentDescription = PlainComplicationText.Builder(getString(R.string.weekWlong) + " 34").build()
            ).build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = PlainComplicationText.Builder(getString(R.string.weekWlong) + " 34").build(),
                contentDescription = PlainComplicationText.Builder(getString(R.string.weekWlong) + " 34").build()
            ).build()
            else -> null
        }
    }
}
