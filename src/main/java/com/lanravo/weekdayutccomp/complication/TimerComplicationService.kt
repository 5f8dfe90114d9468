/*
 * Reads the stored start and end epoch millis on each request and shows the time left until the
 * end. The text is a STOPWATCH-style countdown to the end instant that the watch keeps redrawing
 * itself. The RANGED_VALUE arc is a snapshot in seconds taken at request time. Only SHORT_TEXT and
 * RANGED_VALUE are answered; any other type is logged and gets null.
 */
package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.CountDownTimeReference
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.TimeDifferenceComplicationText
import androidx.wear.watchface.complications.data.TimeDifferenceStyle
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import java.time.Instant
import javax.inject.Inject

/**
 * Complication data source that shows the time left on the timer started in PickTimeActivity,
 * which stores its start and end times.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class TimerComplicationService : Hilt_TimerComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // Read on the first request, after Hilt has set dataStore
    private val lazyProvider = lazy { dataStore.data }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // lazyProvider gives the same flow every time, but first() takes its current value, so
        // each request sees the latest stored times.
        val preferences = lazyProvider.value.first()
        val start = preferences.rawStartTimeEpochMs
        val end = preferences.rawEndTimeEpochMs

        // Formatted when drawn, so the time left runs down between requests
        val text = TimeDifferenceComplicationText.Builder(
            TimeDifferenceStyle.STOPWATCH,
            CountDownTimeReference(Instant.ofEpochMilli(end))
        ).build()

        return when (request.complicationType) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(text, text).build()
            // The arc holds the seconds left of the whole timer as of this request
            ComplicationType.RANGED_VALUE -> {
                // The timer length in seconds is never negative: start 0 and end 600000 give 600,
                // and an end before the start gives 0.
                val total = maxOf(end - start, 0L) / 1000f
                // Seconds left are clamped to 0..total. For example, 330000 ms before the end of a
                // 600 s timer gives 330, and a finished timer gives 0 rather than a negative
                // value. Because total is never negative, the clamp range is always valid.
                val left = ((end - System.currentTimeMillis()) / 1000f).coerceIn(0f, total)
                RangedValueComplicationData.Builder(left, 0f, total, text)
                    .setText(text)
                    .build()
            }
            else -> {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }

    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        val text = PlainComplicationText.Builder("04:30").build()
        return when (type) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(text, text).build()
            // The preview shows 270 of 600 seconds, and its fixed text does not count down.
            ComplicationType.RANGED_VALUE -> RangedValueComplicationData.Builder(270f, 0f, 600f, text)
                .setText(text)
                .build()
            else -> null
        }
    }
}
