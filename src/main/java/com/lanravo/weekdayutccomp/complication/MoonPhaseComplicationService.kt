package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.graphics.drawable.Icon
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.SmallImage
import androidx.wear.watchface.complications.data.SmallImageComplicationData
import androidx.wear.watchface.complications.data.SmallImageType
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import app.model.IconType
import app.model.LaunchTarget
import com.lanravo.weekdayutccomp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import org.shredzone.commons.suncalc.MoonIllumination
import java.time.Clock
import javax.inject.Inject
import kotlin.math.roundToInt

// The phase images in the order of MoonPhase.Phase, from the new moon to the waning crescent.
private val SIMPLE_ICONS = listOf(
    R.drawable.ic_moon_simple_new_moon, R.drawable.ic_moon_simple_waxing_crescent,
    R.drawable.ic_moon_simple_first_quarter, R.drawable.ic_moon_simple_waxing_gibbous,
    R.drawable.ic_moon_simple_full_moon, R.drawable.ic_moon_simple_waning_gibbous,
    R.drawable.ic_moon_simple_last_quarter, R.drawable.ic_moon_simple_waning_crescent,
)
private val DETAILED_ICONS = listOf(
    R.drawable.ic_moon_new_moon, R.drawable.ic_moon_waxing_crescent,
    R.drawable.ic_moon_first_quarter, R.drawable.ic_moon_waxing_gibbous,
    R.drawable.ic_moon_full_moon, R.drawable.ic_moon_waning_gibbous,
    R.drawable.ic_moon_last_quarter, R.drawable.ic_moon_waning_crescent,
)

/**
 * Index of the image of the moon's closest phase. The southern hemisphere sees the moon mirrored,
 * so a waxing crescent there looks like the northern waning crescent.
 */
fun moonPhaseIndex(illumination: MoonIllumination, southern: Boolean): Int {
    val index = illumination.closestPhase.ordinal
    return if (southern) (8 - index) % 8 else index
}

/**
 * The moon's phase: its lit percentage as text, and its image in the stored icon style (SIMPLE a
 * monochrome image, DEFAULT a photo, TRANSPARENT an icon drawn without a background) as the
 * hemisphere switch shows it.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class MoonPhaseComplicationService : Hilt_MoonPhaseComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // The moment the phase is computed for.
    var clock: Clock = Clock.systemDefaultZone()

    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        phaseData(type, 4, IconType.SIMPLE, "100%", null)

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val config = dataStore.data.first()
        val illumination = MoonIllumination.compute().on(clock.instant()).execute()
        return phaseData(
            request.complicationType,
            moonPhaseIndex(illumination, config.moonHemisphere),
            config.iconType,
            "${(illumination.fraction * 100).roundToInt()}%",
            openMainActivity(LaunchTarget.MOON_PHASE),
        )
    }

    private fun phaseData(type: ComplicationType, index: Int, style: IconType, text: String, tap: PendingIntent?): ComplicationData? {
        val description = PlainComplicationText.Builder(getString(R.string.moon_phase_comp_name)).build()
        val simple = MonochromaticImage.Builder(Icon.createWithResource(this, SIMPLE_ICONS[index])).build()
        val image = when (style) {
            IconType.SIMPLE -> SmallImage.Builder(Icon.createWithResource(this, SIMPLE_ICONS[index]), SmallImageType.ICON).build()
            IconType.DEFAULT -> SmallImage.Builder(Icon.createWithResource(this, DETAILED_ICONS[index]), SmallImageType.PHOTO).build()
            IconType.TRANSPARENT -> SmallImage.Builder(Icon.createWithResource(this, DETAILED_ICONS[index]), SmallImageType.ICON).build()
        }
        return when (type) {
            ComplicationType.SHORT_TEXT -> {
                val builder = ShortTextComplicationData.Builder(PlainComplicationText.Builder(text).build(), description)
                if (style == IconType.SIMPLE) builder.setMonochromaticImage(simple) else builder.setSmallImage(image)
                builder.setTapAction(tap).build()
            }

            ComplicationType.SMALL_IMAGE -> SmallImageComplicationData.Builder(image, description).setTapAction(tap).build()

            else -> unexpected(type)
        }
    }
}
