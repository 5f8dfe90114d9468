package com.lanravo.weekdayutccomp.complication

import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService

/**
 * Complication data source that shows today's Persian (Jalali, Solar Hijri) date. It is a
 * disabled component until the Persian-date switch of the settings enables it.
 */
class JalaliDateComplicationService : SuspendingComplicationDataSourceService() {

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? =
        calendarDateData(request, "persian")

    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        dateData(type, "1 Farvardin", "1 Farvardin 1404")
}
