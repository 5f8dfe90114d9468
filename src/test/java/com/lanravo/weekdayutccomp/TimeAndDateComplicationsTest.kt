/*
 * Robolectric tests that each time-and-date complication service turns the stored
 * ComplicationConfig into complication data: the time follows its leading-zero and AM/PM switches,
 * the date uses stored patterns and an optional calendar tap, the week number follows ISO or the
 * locale's week rules, and the Hijri and Jalali services are disabled components until toggled.
 * Countdown and timer texts show the remaining time, and the timer worker broadcasts an update
 * request. Each test writes a config with store before it requests data, so a service answers with
 * whatever was written last. The @Before hook pins the UTC zone and the US locale so the formatted
 * strings are fixed.
 */
package com.lanravo.weekdayutccomp

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.complication.ComponentToggler
import app.config2.ComplicationConfig
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.complication.DateComplicationService
import com.lanravo.weekdayutccomp.complication.DateCountdownComplicationService
import com.lanravo.weekdayutccomp.complication.HijriDateComplicationService
import com.lanravo.weekdayutccomp.complication.JalaliDateComplicationService
import com.lanravo.weekdayutccomp.complication.TimeComplicationService
import com.lanravo.weekdayutccomp.complication.TimerComplicationService
import com.lanravo.weekdayutccomp.complication.WeekOfYearComplicationService
import com.lanravo.weekdayutccomp.utils.TimerWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TimeAndDateComplicationsTest {
    /**
     * The application context whose settingsStore every test writes to and whose package manager
     * and broadcasts are inspected.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A Friday at 09:05 UTC, so formatted results do not depend on the real clock.
     */
    private val feb2 = Instant.parse("2024-02-02T09:05:00Z")

    /**
     * Replaces the whole stored config, because the transform ignores the old value, and blocks
     * until the write is done. Any field that is not passed falls back to ComplicationConfig's
     * default.
     */
    private fun store(config: ComplicationConfig) = runBlocking { app.settingsStore.updateData { config } }

    @Before
    fun utc() {
        // In UTC, 09:05Z formats as 9:05 and countdown days split at midnight UTC. US gives
        // English month and day names and Sunday-first week fields.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
    }

    @Test
    fun timeFollowsTheLeadingZeroAndAmPmSwitches() {
        // With both switches off, 09:05 shows as "9:05" with no suffix.
        store(ComplicationConfig(timeLeadingZero = false, timeAmpm = false))
        val service = start(TimeComplicationService::class.java)
        assertEquals("9:05", (request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData).text.at(service, feb2))
        // The new config is stored while the same service instance is kept, so the next request
        // must pick up the changed switches.
        store(ComplicationConfig(timeLeadingZero = true, timeAmpm = true))
        assertEquals("09:05 AM", (request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(service, feb2))
        // This service gives no ranged-value data.
        assertNull(request(service, ComplicationType.RANGED_VALUE))
    }

    @Test
    fun dateShowsTheStoredFormatsAndItsSwitchOpensTheCalendar() {
        // "d MMM" at feb2 gives "2 Feb" and "yyyy" gives "2024".
        store(ComplicationConfig(shortText = "d MMM", shortTitle = "yyyy", calendarEnabled = false))
        val service = start(DateComplicationService::class.java)
        val short = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("2 Feb" to "2024", short.text.at(service, feb2) to short.title.at(service, feb2))
        // With calendarEnabled false there is no tap action at all.
        assertNull(short.tapAction)
        store(ComplicationConfig(longText = "EEEE", longTitle = "MMM", calendarEnabled = true))
        val long = request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData
        assertEquals("Friday" to "Feb", long.text.at(service, feb2) to long.title.at(service, feb2))
        // single() also fails if the tap intent carries more than one category.
        assertEquals(Intent.CATEGORY_APP_CALENDAR, long.tapAction.sent().categories.single())
    }

    @Test
    fun weekOfYearIsTheIsoWeekWhenSwitchedOnElseTheLocalesWeek() {
        val service = start(WeekOfYearComplicationService::class.java)
        // ISO weeks start on Monday and need four days in the first week. US weeks start on Sunday
        // and need one day, so the two numbers can differ.
        for ((iso, fields) in listOf(true to WeekFields.ISO, false to WeekFields.of(Locale.US))) {
            store(ComplicationConfig(weekOfYear = iso))
            // The expected week comes from today's date rather than feb2, so it matches the data
            // requested just after.
            val week = LocalDate.now().get(fields.weekOfWeekBasedYear())
            assertEquals("Week $week", (request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(service))
        }
    }

    @Test
    fun hijriAndJalaliDatesAreComponentsThePersianSwitchEnables() = runBlocking {
        val pm = app.packageManager
        for (cls in listOf(HijriDateComplicationService::class.java, JalaliDateComplicationService::class.java)) {
            val component = ComponentName(app, cls)
            // MATCH_DISABLED_COMPONENTS is needed to get the info of a disabled service. Both
            // services must start out disabled.
            assertFalse(pm.getServiceInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).enabled)
            // With 1 as its first argument, running the toggler must leave the component
            // explicitly enabled, as the next line checks.
            ComponentToggler(1, app, cls.name).run()
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(component))
        }
        val hijri = start(HijriDateComplicationService::class.java)
        // Today's Hijri date in the default zone, which @Before set to UTC.
        val today = HijrahDate.now()
        val text = (request(hijri, ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(hijri)
        // Only the leading day and the trailing year are compared. The text is passed as the
        // message, so a failure shows the actual string.
        assertTrue(text, text.startsWith("${today.get(ChronoField.DAY_OF_MONTH)} ") && text.endsWith(" ${today.get(ChronoField.YEAR)}"))
        // The Persian year starts at the March equinox, 621 or 622 years after the Gregorian one
        val jalali = start(JalaliDateComplicationService::class.java)
        // For 2024 the text must end in " 1403" or " 1402", depending on whether the equinox has
        // passed.
        val year = LocalDate.now().year
        val persian = (request(jalali, ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(jalali)
        assertTrue(persian, persian.endsWith(" ${year - 621}") || persian.endsWith(" ${year - 622}"))
    }

    @Test
    fun dateCountdownCountsToTheStoredDateInTheStoredStyle() {
        // The target is 277,800 s after feb2, which is 3 days 5 h 10 min.
        val date = feb2.plusSeconds((3 * 24 + 5) * 3600L + 600)
        store(ComplicationConfig(dateMillis = date.toEpochMilli(), countdownStyle = "SHORT_DUAL_UNIT"))
        val service = start(DateCountdownComplicationService::class.java)
        // With 3 d 5 h 10 min left, the dual-unit style shows "3d 6h", so the partial hour counts
        // as a whole one.
        assertEquals("3d 6h", (request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData).text.at(service, feb2))
        store(ComplicationConfig(dateMillis = date.toEpochMilli(), countdownStyle = "SHORT_SINGLE_UNIT"))
        // In the single-unit style the partial day counts too: 3 d 5 h becomes "4d".
        assertEquals("4d", (request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData).text.at(service, feb2))
    }

    @Test
    fun timerShowsTheTimeLeftUntilItsEnd() {
        // The real clock is used because the ranged value is computed against the current time.
        val now = System.currentTimeMillis()
        // The timer started 60 s ago and ends in 240 s, a 300 s span.
        store(ComplicationConfig(rawStartTimeEpochMs = now - 60_000, rawEndTimeEpochMs = now + 240_000))
        val service = start(TimerComplicationService::class.java)
        val ranged = request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        // max is the span in seconds: (60,000 + 240,000) ms / 1000 = 300.
        assertEquals(300f, ranged.max)
        // The value is the seconds left, about 240; the 2 s tolerance covers the time the test
        // itself takes.
        assertEquals(240f, ranged.value, 2f)
        // At now + 150 s, 90 s are left, shown as "01:30".
        assertEquals("01:30", ranged.text.at(service, Instant.ofEpochMilli(now + 150_000)))
        // The end passed 1 ms ago.
        store(ComplicationConfig(rawStartTimeEpochMs = now - 300_000, rawEndTimeEpochMs = now - 1))
        // An expired timer shows 0, not a negative value.
        assertEquals(0f, (request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData).value)
    }

    @Test
    fun timerWorkerAsksTheWatchToRefreshTheTimer() = runBlocking {
        // doWork is called directly, with no WorkManager scheduling.
        val result = TestListenableWorkerBuilder<TimerWorker>(app).build().doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        // single() requires that exactly one broadcast went out.
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals("android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL", sent.action)
        // The extra must name the timer service as the provider component to refresh.
        assertEquals(ComponentName(app, TimerComplicationService::class.java),
            sent.getParcelableExtra("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT", ComponentName::class.java))
    }
}
