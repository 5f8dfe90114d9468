/*
 * Feeds the custom goal to complications as a ranged value or a short text. The preview and every
 * request both go through data, which builds the range, value, text, title and icon from one
 * ComplicationConfig. Requests read that config once and add a tap action. The preview uses a
 * default config with a current value of 40 and no tap action.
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Shows the custom goal's current value within its range, with its title and picked icon. An
 * inverted goal fills from the far end of the range, as the goal screen draws it. Tapping it opens
 * CustomGoalActivity.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class CustomGoalComplicationService : Hilt_CustomGoalComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        data(type, ComplicationConfig(currentValue = 40f), null)

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across requests and
     * refreshes its intent.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // CustomGoalActivity is named by its class, as IndexLambda names the date services.
        val tap = PendingIntent.getActivity(
            this,
            0,
            Intent().setClassName(this, "com.lanravo.weekdayutccomp.activity.CustomGoalActivity"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // data returns null for any type other than ranged value and short text. Only in that case
        // is the warning logged and null returned.
        return data(request.complicationType, dataStore.data.first(), tap) ?: run {
            if (Log.isLoggable("ContentValues", Log.WARN)) {
                Log.w("ContentValues", "Unexpected complication type ${request.complicationType}")
            }
            null
        }
    }

    private fun data(type: ComplicationType, goal: ComplicationConfig, tap: PendingIntent?): ComplicationData? {
        // The range may be stored in either order.
        val min = minOf(goal.startValue, goal.targetValue)
        val max = maxOf(goal.startValue, goal.targetValue)
        // Inversion mirrors the value within the range: start 0, target 100 and current 30 give
        // 70. The text below still shows the raw current value.
        val value = if (goal.inverse) max - (goal.currentValue - min) else goal.currentValue
        // "#.##" prints at most two decimals and drops trailing zeros, so 40 shows as 40 and 2.5
        // as 2.5. The decimal separator follows the default locale.
        val text = PlainComplicationText.Builder(DecimalFormat("#.##").format(goal.currentValue)).build()
        // A blank title becomes null, so no title is set.
        val title = goal.title.takeIf { it.isNotBlank() }?.let { PlainComplicationText.Builder(it).build() }
        val description = PlainComplicationText.Builder(getString(R.string.custom_goal_title)).build()
        // Non-empty stored bytes are decoded as the icon. An empty array falls back to the bundled
        // goal drawable.
        val icon = goal.importedSlot2Settings.takeUnless { it.isEmpty() }?.let { Icon.createWithData(it, 0, it.size) }
            ?: Icon.createWithResource(this, R.drawable.ic_goal)
        val image = MonochromaticImage.Builder(icon).build()
        return when (type) {
            // The value is clamped into the range. A current value of 120 on 0..100 fills to 100,
            // while the text still reads 120.
            ComplicationType.RANGED_VALUE ->
                RangedValueComplicationData.Builder(value.coerceIn(min, max), min, max, description)
                    .setText(text).setTitle(title).setMonochromaticImage(image).setTapAction(tap).build()
            ComplicationType.SHORT_TEXT ->
                ShortTextComplicationData.Builder(text, description)
                    .setTitle(title).setMonochromaticImage(image).setTapAction(tap).build()
            else -> null
        }
    }
}
