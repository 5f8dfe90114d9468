/*
 * Shows the second stored world clock, clockB, using the world-clock leading-zero and am/pm
 * switches rather than the time switches. The config is read on each request, and all formatting
 * is left to worldClockData. The preview uses a fixed Tokyo clock with both switches off and no
 * tap.
 */
package com.lanravo.weekdayutccomp.complication

import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import app.data.WorldClock
import app.model.LaunchTarget
import com.lanravo.weekdayutccomp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * The time in the stored second world clock (clockB), honouring the world-clock leading-zero and
 * am/pm switches.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class WorldClock2ComplicationService : Hilt_WorldClock2ComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    /**
     * wc_comp_name_2 is passed in both the preview and the live data, so both name this
     * complication the same way.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        worldClockData(type, WorldClock("Asia/Tokyo", "TYO", "Tokyo"), false, false, R.string.wc_comp_name_2, null)

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // Read on each request, so a newly stored clockB shows up on the next update.
        val config = dataStore.data.first()
        return worldClockData(
            request.complicationType,
            config.clockB,
            config.worldClockLeadingZero,
            config.worldClockAmpm,
            R.string.wc_comp_name_2,
            openMainActivity(LaunchTarget.WORLD_CLOCK),
        )
    }
}
