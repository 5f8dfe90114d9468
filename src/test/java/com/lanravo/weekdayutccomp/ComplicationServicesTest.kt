/*
 * Robolectric tests of the date, time-zone and image complication services, plus the helpers that
 * the barometer and price tests share. A test starts a service with start, asks it for data with
 * request as a watch face host would, and reads time-dependent text at a fixed instant with at, or
 * the intent behind a tap action with sent. Services answer null for types they don't support.
 * getPreviewData returns fixed sample values that don't follow the current date or zone.
 */
package com.lanravo.weekdayutccomp

import android.app.PendingIntent
import android.content.Intent
import android.provider.AlarmClock
import android.provider.Settings
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.SmallImageComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import com.lanravo.weekdayutccomp.activity.FlashlightActivity
import com.lanravo.weekdayutccomp.complication.AlarmComplicationService
import com.lanravo.weekdayutccomp.complication.BatterySaverSettingsComplicationService
import com.lanravo.weekdayutccomp.complication.DayAndWeekComplicationService
import com.lanravo.weekdayutccomp.complication.DayOfYearComplicationService
import com.lanravo.weekdayutccomp.complication.FlashlightComplicationService
import com.lanravo.weekdayutccomp.complication.TimeZoneComplicationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

/** Requests data from the complication services as the watch face host would. */
fun <T : SuspendingComplicationDataSourceService> request(service: T, type: ComplicationType): ComplicationData? =
    runBlocking { service.onComplicationRequest(ComplicationRequest(1, type, false)) }

/**
 * Builds the service and runs onCreate. The service is never bound, so tests call its methods
 * directly.
 */
fun <T : SuspendingComplicationDataSourceService> start(cls: Class<T>): T = Robolectric.buildService(cls).create().get()

/**
 * Resolves text that may depend on the time at the given instant, which defaults to now. A null
 * text throws at !!.
 */
fun ComplicationText?.at(service: SuspendingComplicationDataSourceService, instant: Instant = Instant.now()) =
    this!!.getTextAt(service.resources, instant).toString()

/**
 * The Intent that the PendingIntent was created with, as Robolectric recorded it.
 */
fun PendingIntent?.sent(): Intent = shadowOf(this!!).savedIntent

@RunWith(RobolectricTestRunner::class)
class ComplicationServicesTest {
    /**
     * 1 February is day 32, so 2 February 2024 is day 33. 1 January 2024 was a Monday, so both ISO
     * and Sunday-start week numbering put this date in week 5.
     */
    private val feb2 = Instant.parse("2024-02-02T12:00:00Z")

    @Test
    fun dayOfYearShowsTheDayAndTheYearsLength() {
        // The default zone is set before the service starts, so the date at feb2 is read in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val service = start(DayOfYearComplicationService::class.java)
        val short = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("33", short.text.at(service, feb2))
        assertEquals(Intent.CATEGORY_APP_CALENDAR, short.tapAction.sent().categories.single())
        val long = request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData
        assertEquals("Day: 33", long.text.at(service, feb2))
        val ranged = request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        // Value and max are plain floats fixed when the request is made, so they are checked
        // against today rather than feb2.
        val today = LocalDate.now()
        assertEquals(today.dayOfYear.toFloat(), ranged.value)
        assertEquals(today.lengthOfYear().toFloat(), ranged.max)
        assertNull(request(service, ComplicationType.SMALL_IMAGE))
        val preview = service.getPreviewData(ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        assertEquals("165", preview.text.at(service))
        assertNull(service.getPreviewData(ComplicationType.SMALL_IMAGE))
    }

    @Test
    fun dayAndWeekShowsTheWeekAndReadsOutTheDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val service = start(DayAndWeekComplicationService::class.java)
        val short = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("W5", short.text.at(service, feb2))
        // The content description spells out the day of year, here D33.
        assertEquals("D33", short.contentDescription.at(service, feb2))
        val long = request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData
        assertEquals("Week 5", long.text.at(service, feb2))
        assertNull(request(service, ComplicationType.RANGED_VALUE))
        assertEquals("Week 34", (service.getPreviewData(ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(service))
    }

    @Test
    fun timeZoneShowsTheZoneAndItsOffset() {
        // Kolkata is UTC+05:30 with no daylight saving, so the offset and the IST abbreviation are
        // the same on any date.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneId.of("Asia/Kolkata")))
        val service = start(TimeZoneComplicationService::class.java)
        val long = request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData
        assertEquals("+0530", long.text.at(service, feb2))
        assertEquals("IST", long.title.at(service, feb2))
        val short = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("Time zone: IST", short.contentDescription.at(service, feb2))
        // The preview shows PST even with Kolkata as the default zone.
        assertEquals("PST", (service.getPreviewData(ComplicationType.SHORT_TEXT) as ShortTextComplicationData).text.at(service))
        assertNull(request(service, ComplicationType.MONOCHROMATIC_IMAGE))
    }

    @Test
    fun imageServicesOpenTheirTargets() {
        val alarm = start(AlarmComplicationService::class.java)
        val alarmImage = request(alarm, ComplicationType.SMALL_IMAGE) as SmallImageComplicationData
        // The alarm tap opens the system's alarm list.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, alarmImage.tapAction.sent().action)
        val saver = start(BatterySaverSettingsComplicationService::class.java)
        val saverImage = request(saver, ComplicationType.MONOCHROMATIC_IMAGE) as MonochromaticImageComplicationData
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, saverImage.tapAction.sent().action)
        // The battery saver service answers MONOCHROMATIC_IMAGE but not SMALL_IMAGE.
        assertNull(request(saver, ComplicationType.SMALL_IMAGE))
        val flashlight = start(FlashlightComplicationService::class.java)
        val light = request(flashlight, ComplicationType.MONOCHROMATIC_IMAGE) as MonochromaticImageComplicationData
        // The flashlight tap targets the app's own activity by component, not by action.
        assertEquals(FlashlightActivity::class.java.name, light.tapAction.sent().component!!.className)
        // The monochromatic image must be the app's flashlight drawable.
        assertEquals(R.drawable.ic_flashlight, light.monochromaticImage.image.resId)
    }
}
