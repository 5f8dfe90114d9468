package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.TimeFormatComplicationText
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Complication data source that shows the time, with or without a leading zero on the hour and as
 * a 12-hour time with AM/PM or a 24-hour time, as the two time switches of the settings say.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class TimeComplicationService : Hilt_TimeComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // Read on the first request, after Hilt has set dataStore
    private val lazyProvider = lazy { dataStore.data }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val preferences = lazyProvider.value.first()

        val pattern = timePattern(preferences.timeLeadingZero, preferences.timeAmpm)
        // Formatted when drawn, so the time runs on between requests
        val text = TimeFormatComplicationText.Builder(pattern).build()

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
        val text = PlainComplicationText.Builder("10:08").build()
        return when (type) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(text, text).build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(text, text).build()
            else -> null
        }
    }
}
