/*
 * Serves a monochromatic-image complication whose tap opens an activity chosen by stored settings.
 * Each request reads the current ComplicationConfig from the injected DataStore. It builds the
 * icon from the stored bytes or the bundled drawable, and wraps an explicit intent for the stored
 * package and class in a PendingIntent. If building that PendingIntent throws, the tap opens this
 * app's MainActivity instead. Every type other than MONOCHROMATIC_IMAGE gets null, for previews
 * and live requests alike.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.drawable.Icon
import android.util.Log
import androidx.datastore.core.DataStore
import app.config2.ComplicationConfig
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import com.lanravo.weekdayutccomp.R
import com.lanravo.weekdayutccomp.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Hilt injects `dataStore` only after the service is constructed, so nothing may read it during
 * construction.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class ActivityLauncherComplicationService : Hilt_ActivityLauncherComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // Init flow for data store
    private val lazyProvider =
        lazy {
            dataStore.data
        }

    /**
     * The preview uses only the bundled drawable and never reads the DataStore; it has no tap
     * action and no content description.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.MONOCHROMATIC_IMAGE ->
                MonochromaticImageComplicationData
                    .Builder(
                        MonochromaticImage.Builder(Icon.createWithResource(this, R.drawable.ic_open_in_new_view)).build(),
                        ComplicationText.EMPTY,
                    ).build()

            else -> null
        }
    }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // Read the current preferences
        val provider = lazyProvider.value.first()

        // Both names come from the one snapshot returned by first(), so a settings change made
        // after this call is seen only on the next request.
        val packageName = provider.packageName
        val className = provider.className

        // Fetch icon, falling back to the default one when none is stored
        val icon =
            MonochromaticImage
                .Builder(
                    provider.iconBytes
                        .takeUnless { it.isEmpty() }
                        ?.let {
                            // The whole array is decoded as an image. An empty array skips this
                            // step and falls through to the bundled drawable.
                            Icon.createWithData(it, 0, it.size)
                        }
                        ?: Icon.createWithResource(this@ActivityLauncherComplicationService, R.drawable.ic_open_in_new_view),
                ).build()

        return when (request.complicationType) {
            ComplicationType.MONOCHROMATIC_IMAGE ->
                MonochromaticImageComplicationData
                    .Builder(
                        icon,
                        ComplicationText.EMPTY,
                    ).setTapAction(
                        try {
                            // FLAG_IMMUTABLE stops whoever fires the intent from altering it.
                            // FLAG_UPDATE_CURRENT lets an existing matching PendingIntent with
                            // request code 0 take the new extras.
                            PendingIntent.getActivity(
                                this@ActivityLauncherComplicationService,
                                0,
                                Intent().setClassName(
                                    packageName,
                                    className,
                                ),
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                            )
                        } catch (e: Exception) {
                            // Any exception from the stored-target branch is printed and replaced
                            // by a PendingIntent for this app's MainActivity, so a tap action is
                            // still set.
                            e.printStackTrace()
                            PendingIntent.getActivity(
                                this,
                                0,
                                Intent(this, MainActivity::class.java),
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                            )
                        },
                    ).build()

            else -> {
                // The warning is written only when WARN is loggable for TAG; null then tells the
                // system there is no data for this type.
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }
}
