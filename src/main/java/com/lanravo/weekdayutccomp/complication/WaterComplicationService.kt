/*
 * Reads the water count and goal on each request and shows them as a ranged value or as short
 * text, with a tap that opens WaterActivity. The preview and the live data share the data builder;
 * the preview passes 3 of 8 and no tap. For unsupported types data returns null, which
 * onComplicationRequest logs before returning null.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import com.lanravo.weekdayutccomp.R
import com.lanravo.weekdayutccomp.activity.WaterActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Shows the glasses of water drunk today against the daily goal. Tapping it opens WaterActivity.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class WaterComplicationService : Hilt_WaterComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    override fun getPreviewData(type: ComplicationType): ComplicationData? = data(type, 3, 8f, null)

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val settings = dataStore.data.first()
        // FLAG_IMMUTABLE is required by newer Android releases when creating a PendingIntent.
        // FLAG_UPDATE_CURRENT reuses a matching intent for request code 0 and replaces its extras.
        val tap = PendingIntent.getActivity(
            this,
            0,
            Intent(this, WaterActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return data(request.complicationType, settings.waterIntake, settings.waterGoal, tap) ?: run {
            // Logs under the same tag string as the ContentValues.TAG used by the other services.
            if (Log.isLoggable("ContentValues", Log.WARN)) {
                Log.w("ContentValues", "Unexpected complication type ${request.complicationType}")
            }
            null
        }
    }

    private fun data(type: ComplicationType, intake: Int, goal: Float, tap: PendingIntent?): ComplicationData? {
        val text = PlainComplicationText.Builder(intake.toString()).build()
        // The content description is the localized label, a colon and the count, so the preview
        // reads as the label then ": 3".
        val description = PlainComplicationText.Builder("${getString(R.string.water_intake_text)}: $intake").build()
        val image = MonochromaticImage.Builder(Icon.createWithResource(this, R.drawable.ic_water)).build()
        return when (type) {
            // The arc value is capped at the goal while the text keeps the real count: 10 glasses
            // with a goal of 8 fill the arc at 8 but show 10.
            ComplicationType.RANGED_VALUE ->
                RangedValueComplicationData.Builder(intake.toFloat().coerceAtMost(goal), 0f, goal, description)
                    .setText(text).setMonochromaticImage(image).setTapAction(tap).build()
            ComplicationType.SHORT_TEXT ->
                ShortTextComplicationData.Builder(text, description)
                    .setMonochromaticImage(image).setTapAction(tap).build()
            else -> null
        }
    }
}
