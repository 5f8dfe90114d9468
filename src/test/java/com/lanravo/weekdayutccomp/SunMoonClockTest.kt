/*
 * Checks the sun, moon and world-clock complications, and the two refresh workers, against values
 * computed independently with the suncalc library. Each test first writes the settings it needs
 * through store. Where timing matters, it then pins the service's clock to the fixed instant, so
 * that the service and the expected values describe the same moment. Answers are fetched per
 * complication type, and their text is evaluated via at. Tap actions are fired with sent and their
 * intent extras checked. The worker tests run doWork directly and compare the refresh broadcasts
 * the app recorded, in order.
 */
package com.lanravo.weekdayutccomp

import android.app.Application
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.SmallImageComplicationData
import androidx.wear.watchface.complications.data.SmallImageType
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.WorldClock
import app.model.IconType
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock1ComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock2ComplicationService
import com.lanravo.weekdayutccomp.utils.MoonriseMoonsetWorker
import com.lanravo.weekdayutccomp.utils.SunriseSunsetWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.shredzone.commons.suncalc.MoonIllumination
import org.shredzone.commons.suncalc.MoonTimes
import org.shredzone.commons.suncalc.SunTimes
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class SunMoonClockTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Noon UTC on 2024-06-21, midsummer in Berlin.
    private val noon = Instant.parse("2024-06-21T12:00:00Z")
    /**
     * A fixed UTC clock makes every reading of now by the service return the same noon instant.
     */
    private val clock = Clock.fixed(noon, ZoneOffset.UTC)

    /**
     * Blocks until the transform is written, so the next request reads the new config.
     */
    private fun store(change: (ComplicationConfig) -> ComplicationConfig) = runBlocking { app.settingsStore.updateData(change) }

    /**
     * These are the same coordinates the suncalc calls below use. Leading zero with no AM/PM gives
     * 24-hour "HH:mm" output, and the countdown uses the short dual-unit style.
     */
    private fun berlin(config: ComplicationConfig) =
        config.copy(latitude = 52.52, longitude = 13.405, timeLeadingZero = true, timeAmpm = false, countdownStyle = "SHORT_DUAL_UNIT")

    /**
     * Uses full class names, so order and duplicates count in the comparison. A broadcast without
     * the provider extra fails the !!.
     */
    private fun extras() = shadowOf(app).broadcastIntents.map {
        (it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT"))!!.className
    }

    @Test
    fun sunriseSunsetShowsTheNextSunsetAtTheStoredPlace() {
        store(::berlin)
        // The clock is replaced after start, so only requests made from here on see the fixed
        // noon.
        val service = start(SunriseSunsetComplicationService::class.java).also { it.clock = clock }
        // Computing from noon yields the next sunset. The expected text is formatted in UTC, the
        // same zone the fixed clock carries.
        val set = SunTimes.compute().at(52.52, 13.405).on(noon).execute().set!!
        val time = DateTimeFormatter.ofPattern("HH:mm").format(set.withZoneSameInstant(ZoneOffset.UTC))
        val short = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals(time, short.text.at(service))
        assertEquals(true, short.tapAction.sent().getBooleanExtra("com.lanravo.weekdayutccomp.SUNRISE_SUNSET", false))
        assertEquals("Sunset $time", (request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(service))
        // Switching off the leading zero and turning on AM/PM changes the expected pattern from
        // "HH:mm" to "h:mm a".
        store { it.copy(timeLeadingZero = false, timeAmpm = true) }
        val ampm = DateTimeFormatter.ofPattern("h:mm a").format(set.withZoneSameInstant(ZoneOffset.UTC))
        assertEquals(ampm, (request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData).text.at(service))
    }

    @Test
    fun sunriseSunsetCountdownRunsFromTheLastSunriseToTheNextSunset() {
        store(::berlin)
        val service = start(SunriseSunsetRVComplicationService::class.java).also { it.clock = clock }
        val next = SunTimes.compute().at(52.52, 13.405).on(noon).execute().set!!.toInstant()
        // reverse() searches backwards from noon, so rise is the sunrise that began the current
        // daylight span.
        val last = SunTimes.compute().at(52.52, 13.405).on(noon).reverse().execute().rise!!.toInstant()
        val ranged = request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        // value is the number of minutes since that sunrise, and max below is the span from
        // sunrise to sunset, both in minutes with a tolerance of 0.01.
        assertEquals(Duration.between(last, noon).toMillis() / 60000f, ranged.value, 0.01f)
        assertEquals(Duration.between(last, next).toMillis() / 60000f, ranged.max, 0.01f)
        val left = Duration.between(noon, next)
        // The minutes are always one more than the whole minutes left, so 5h 12m 30s left reads
        // "5h 13m".
        assertEquals("${left.toHours()}h ${left.toMinutesPart() + 1}m", ranged.text.at(service, noon))
        store { it.copy(countdownStyle = "STOPWATCH") }
        val stopwatch = request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        // The stopwatch form joins the same hours and minutes with a colon, and the expected
        // minutes carry no zero padding.
        assertEquals("${left.toHours()}:${left.toMinutesPart() + 1}", stopwatch.text.at(service, noon))
        // A type this service does not supply is answered with null.
        assertNull(request(service, ComplicationType.SHORT_TEXT))
    }

    @Test
    fun moonriseMoonsetShowsTheNextChangeAndCountsDownToIt() {
        store(::berlin)
        val service = start(MoonriseMoonsetComplicationService::class.java).also { it.clock = clock }
        val moon = MoonTimes.compute().at(52.52, 13.405).on(noon).execute()
        // The next event is whichever of moonrise and moonset comes first. The !! calls require
        // suncalc to find both.
        val next = if (moon.rise!!.isBefore(moon.set)) moon.rise!! else moon.set!!
        val time = DateTimeFormatter.ofPattern("HH:mm").format(next.withZoneSameInstant(ZoneOffset.UTC))
        assertEquals(time, (request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData).text.at(service))
        val ranged = request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        // max minus value is the number of minutes from noon until that event, whatever the span's
        // start is.
        assertEquals(Duration.between(noon, next.toInstant()).toMillis() / 60000f, ranged.max - ranged.value, 0.01f)
    }

    @Test
    fun withNoLocationTheSunAndMoonAskForOne() {
        // With both coordinates cleared, each service is asked with its own clock and must answer
        // with a prompt instead of times.
        store { it.copy(latitude = null, longitude = null) }
        val sun = start(SunriseSunsetComplicationService::class.java)
        val short = request(sun, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("No location", short.text.at(sun))
        // The tap on this prompt carries the open-location extra rather than the plain
        // sunrise-sunset one.
        assertEquals(true, short.tapAction.sent().getBooleanExtra("com.lanravo.weekdayutccomp.SUNRISE_SUNSET_OPEN_LOCATION", false))
        val countdown = start(SunriseSunsetRVComplicationService::class.java)
        assertEquals("No location", (request(countdown, ComplicationType.RANGED_VALUE) as RangedValueComplicationData).text.at(countdown))
        val moon = start(MoonriseMoonsetComplicationService::class.java)
        assertEquals("No location set", (request(moon, ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(moon))
    }

    @Test
    fun moonPhaseShowsTheLitPartInTheStoredStyleAndHemisphere() {
        store { it.copy(iconType = IconType.SIMPLE, moonHemisphere = false) }
        // Three days after the new moon of 2024-06-06: a waxing crescent in the north.
        val crescent = Instant.parse("2024-06-09T12:00:00Z")
        val service = start(MoonPhaseComplicationService::class.java).also { it.clock = Clock.fixed(crescent, ZoneOffset.UTC) }
        val illumination = MoonIllumination.compute().on(crescent).execute()
        val short = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        // The fraction is rounded to whole percent, so 0.136 would show as "14%".
        assertEquals("${Math.round(illumination.fraction * 100)}%", short.text.at(service))
        assertEquals(R.drawable.ic_moon_simple_waxing_crescent, short.monochromaticImage!!.image.resId)
        assertEquals(true, short.tapAction.sent().getBooleanExtra("com.lanravo.weekdayutccomp.MOON_PHASE", false))
        // With moonHemisphere true, the same waxing phase maps to the waning-crescent drawable,
        // and the DEFAULT style uses the non-simple icon set.
        store { it.copy(iconType = IconType.DEFAULT, moonHemisphere = true) }
        val image = (request(service, ComplicationType.SMALL_IMAGE) as SmallImageComplicationData).smallImage
        assertEquals(R.drawable.ic_moon_waning_crescent, image.image.resId)
        // The default style's small image is a photo, not an icon.
        assertEquals(SmallImageType.PHOTO, image.type)
    }

    @Test
    fun worldClocksShowTheStoredCitysTimeOrAskForOne() {
        // Only world clock 1 gets a city, so the second service shows its empty state.
        store { it.copy(clockA = WorldClock("Asia/Tokyo", "TYO", "Tokyo"), clockB = null, worldClockLeadingZero = true, worldClockAmpm = true) }
        val first = start(WorldClock1ComplicationService::class.java)
        val short = request(first, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        // Noon UTC is 21:00 in Tokyo, which is UTC+9 with no daylight saving. With AM/PM and a
        // leading zero, that reads "09:00 PM".
        assertEquals("09:00 PM", short.text.at(first, noon))
        assertEquals("Tokyo", short.title.at(first))
        assertEquals(true, short.tapAction.sent().getBooleanExtra("com.lanravo.weekdayutccomp.WORLD_CLOCK", false))
        val second = start(WorldClock2ComplicationService::class.java)
        val none = request(second, ComplicationType.LONG_TEXT) as LongTextComplicationData
        // Without a city, the text asks for one and the title falls back to the clock's own label.
        assertEquals("No city set", none.text.at(second))
        assertEquals("World clock 2", none.title.at(second))
    }

    @Test
    fun sunriseSunsetWorkerRefreshesBothSunServices() = runBlocking {
        // doWork is called directly inside runBlocking, so the result and broadcasts are complete
        // when it returns.
        val result = TestListenableWorkerBuilder<SunriseSunsetWorker>(app).build().doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        // The order matters: the short-text sun service must be refreshed before the ranged-value
        // one.
        assertEquals(listOf(SunriseSunsetComplicationService::class.java.name, SunriseSunsetRVComplicationService::class.java.name), extras())
    }

    @Test
    fun moonriseMoonsetWorkerRefreshesTheMoonService() = runBlocking {
        val result = TestListenableWorkerBuilder<MoonriseMoonsetWorker>(app).build().doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        // Exactly one broadcast is expected, naming the moonrise-moonset service.
        assertEquals(listOf(MoonriseMoonsetComplicationService::class.java.name), extras())
    }
}
