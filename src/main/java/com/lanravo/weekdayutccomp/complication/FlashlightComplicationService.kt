/*
 * Supplies a Wear OS complication that shows a flashlight icon and opens FlashlightActivity when
 * tapped. The system calls getPreviewData for the picker preview and onComplicationRequest for
 * live data. Both handle only monochromatic-image and small-image slots and return null for any
 * other type. Live data adds a "Flashlight" content description and a tap action from the
 * flashlightPendingIntent getter, which builds a new PendingIntent on every read.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.util.Log
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.SmallImage
import androidx.wear.watchface.complications.data.SmallImageComplicationData
import androidx.wear.watchface.complications.data.SmallImageType
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import com.lanravo.weekdayutccomp.R
import com.lanravo.weekdayutccomp.activity.FlashlightActivity

class FlashlightComplicationService : SuspendingComplicationDataSourceService() {

    /**
     * Preview data uses an empty content description and sets no tap action, so tapping the
     * preview in the picker launches nothing.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.MONOCHROMATIC_IMAGE -> {
                val icon = Icon.createWithResource(this, R.drawable.ic_flashlight)
                MonochromaticImageComplicationData.Builder(
                    MonochromaticImage.Builder(icon).build(),
                    ComplicationText.EMPTY
                ).build()
            }
            ComplicationType.SMALL_IMAGE -> {
                val icon = Icon.createWithResource(this, R.drawable.ic_flashlight)
                SmallImageComplicationData.Builder(
                    SmallImage.Builder(icon, SmallImageType.ICON).build(),
                    ComplicationText.EMPTY
                ).build()
            }
            else -> null
        }
    }

    /**
     * Both supported branches build the same icon and differ only in the data class and image
     * wrapper, so a new slot type needs its own branch here and in getPreviewData.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        return when (request.complicationType) {
            ComplicationType.MONOCHROMATIC_IMAGE -> {
                val icon = Icon.createWithResource(this, R.drawable.ic_flashlight)
                MonochromaticImageComplicationData.Builder(
                    MonochromaticImage.Builder(icon).build(),
                    PlainComplicationText.Builder("Flashlight").build()
                )
                    .setTapAction(flashlightPendingIntent)
                    .build()
            }
            ComplicationType.SMALL_IMAGE -> {
                val icon = Icon.createWithResource(this, R.drawable.ic_flashlight)
                SmallImageComplicationData.Builder(
                    SmallImage.Builder(icon, SmallImageType.ICON).build(),
                    PlainComplicationText.Builder("Flashlight").build()
                )
                    .setTapAction(flashlightPendingIntent)
                    .build()
            }
            else -> {
                // The tag's WARN level is checked first, so the message string is built only when
                // that level is enabled.
                if (Log.isLoggable("ContentValues", Log.WARN)) {
                    Log.w("ContentValues", "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }

    // Opens the flashlight screen when the complication is tapped
    private val flashlightPendingIntent: PendingIntent
        get() {
            // The same request code 0 and the same component Intent match any earlier
            // PendingIntent, which FLAG_UPDATE_CURRENT then reuses. Apps targeting Android 12 or
            // later must set a mutability flag such as FLAG_IMMUTABLE.
            val intent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, FlashlightActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            return intent
        }
}
