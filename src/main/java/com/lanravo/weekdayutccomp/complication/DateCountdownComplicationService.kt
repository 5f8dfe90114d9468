package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.CountDownTimeReference
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.TimeDifferenceComplicationText
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import java.time.Instant
import javax.inject.Inject

/**
 * Complication data source that counts down to the date picked in PickDateActivity, in the
 * countdown style picked in the settings (one of the TimeDifferenceStyle names of
 * R.array.timediffstyle).
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class DateCountdownComplicationService : Hilt_DateCountdownComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // Read on the first request, after Hilt has set dataStore
    private val lazyProvider = lazy { dataStore.data }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val preferences = lazyProvider.value.first()

        // Formatted when drawn, so the time left runs down between requests
        val text = TimeDifferenceComplicationText.Builder(
            countdownStyle(preferences.countdownStyle),
            CountDownTimeReference(Instant.ofEpochMilli(preferences.dateMillis))
        ).build()

        return when (request.complicationType) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(text, text).build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(text, text).build()
            else -> {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }

    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        val text = PlainComplicationText.Builder("12d 5h").build()
        return when (type) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(text, text).build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(text, text).build()
            else -> null
        }
    }
}
