package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Intent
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
 * Complication data source that shows the date in the formats picked in the settings: the short
 * text and title for SHORT_TEXT, the long text and title for LONG_TEXT.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class DateComplicationService : Hilt_DateComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // Read on the first request, after Hilt has set dataStore
    private val lazyProvider = lazy { dataStore.data }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val preferences = lazyProvider.value.first()

        // The date switch lets a tap open the calendar app, as the day-of-year complication does
        val tapAction = if (preferences.calendarEnabled) {
            PendingIntent.getActivity(
                this,
                0,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else null

        // The stored formats are date patterns, formatted when drawn so they follow the date
        return when (request.complicationType) {
            ComplicationType.SHORT_TEXT -> ShortTextComplicationData.Builder(
                text = TimeFormatComplicationText.Builder(preferences.shortText).build(),
                contentDescription = TimeFormatComplicationText.Builder(preferences.longText).build()
            )
                .setTitle(TimeFormatComplicationText.Builder(preferences.shortTitle).build())
                .setTapAction(tapAction)
                .build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = TimeFormatComplicationText.Builder(preferences.longText).build(),
                contentDescription = TimeFormatComplicationText.Builder(preferences.longText).build()
            )
                .setTitle(TimeFormatComplicationText.Builder(preferences.longTitle).build())
                .setTapAction(tapAction)
                .build()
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
                text = PlainComplicationText.Builder("Tue 23").build(),
                contentDescription = PlainComplicationText.Builder("Tuesday, July 23").build()
            )
                .setTitle(PlainComplicationText.Builder("Jul").build())
                .build()
            ComplicationType.LONG_TEXT -> LongTextComplicationData.Builder(
                text = PlainComplicationText.Builder("Tuesday, July 23").build(),
                contentDescription = PlainComplicationText.Builder("Tuesday, July 23").build()
            )
                .setTitle(PlainComplicationText.Builder("2024").build())
                .build()
            else -> null
        }
    }
}
