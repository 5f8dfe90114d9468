/*
 * Drives MainActivity's settings screen under Robolectric by reading and acting on its Compose
 * semantics nodes, and checks where each action lands. Before every test, storeSettings writes a
 * known config. Each test then calls start, which records the activity in shownActivity so that
 * layout can reach its Compose root. Helpers find nodes by exact text and invoke their semantic
 * actions: scroll to index, click, set text and IME action. Settings and writes cross the store's
 * own thread, so the result checks poll the store, the app's broadcasts, package state or the
 * screen text, interleaving main-looper idling with 10 ms sleeps for up to 300 rounds.
 */
package com.lanravo.weekdayutccomp

import android.app.Activity
import android.app.Application
import android.app.LocaleManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.WorldClock
import com.lanravo.weekdayutccomp.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * The same application context serves the store, the package manager and the broadcast shadow,
     * so every check reads what the activity wrote through it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Set only by start. While it is null, layout does nothing and idle only drains the looper.
     */
    private var shownActivity: Activity? = null

    /** Lays out the screen as a frame would (Robolectric draws none). */
    private fun layout() {
        // Walks from the content frame to its first child, and from there to the Compose root that
        // carries the test layout hook. The casts are nullable, so a missing child ends the walk
        // quietly instead of throwing.
        val content = shownActivity?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as ViewGroup?
        (content?.getChildAt(0) as ViewRootForTest?)?.measureAndLayoutForTest()
    }

    /**
     * The first drain runs queued recomposition work. The forced layout applies it as a frame
     * would. The second drain runs anything the layout pass posted.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        layout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Flattens the Text property of every node into plain strings; nodes with no Text contribute
     * nothing because of orEmpty.
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Idles until [text] shows (the stored settings arrive from the store's own thread). */
    private fun shown(activity: Activity, text: String): Activity {
        // Each round idles, then checks, then sleeps 10 ms, so failure comes only after roughly 3
        // s plus idle time. The failure message lists the texts on screen at that moment. The
        // activity is returned so that calls can chain, as in shown(start().get(), ...).
        repeat(300) { idle(); if (text in texts(activity)) return activity; Thread.sleep(10) }
        error("\"$text\" never showed: ${texts(activity)}")
    }

    /** Scrolls the front list (an open dialog's, else the settings list) until [text] is composed. */
    private fun scrollTo(activity: Activity, text: String) {
        // Pass N asks the list to scroll to index N, so at most 35 items are walked before giving
        // up. If no node offers ScrollToIndex, last throws NoSuchElementException.
        for (index in 0..34) {
            idle()
            if (text in texts(activity)) return
            nodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        }
        // After the last step the target may still be composing, so this falls back to the polling
        // wait, which either returns or fails with the visible texts.
        shown(activity, text)
    }

    /** The clickable node that holds [text] (a row, a chip or a radio button). */
    private fun click(activity: Activity, text: String) {
        idle()
        // The match is exact equality, not substring. A node matches if its own Text holds the
        // string or if any descendant's does, so a row whose label sits in a child node still
        // counts as holding it.
        fun SemanticsNode.hasText(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.hasText() }
        // Only nodes that have OnClick are candidates. If none of them holds the text, last
        // throws.
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasText() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling after the click lets the resulting state changes compose before the caller
        // inspects the screen or the store.
        idle()
    }

    /**
     * Each round takes the current value of the store's data flow and returns it once check
     * passes. Otherwise it idles and sleeps. The error reports the latest stored config.
     */
    private fun stored(check: (ComplicationConfig) -> Boolean): ComplicationConfig {
        repeat(300) { val s = runBlocking { app.settingsStore.data.first() }; if (check(s)) return s; idle(); Thread.sleep(10) }
        error("not stored: ${runBlocking { app.settingsStore.data.first() }}")
    }

    /** Idles until each of [services] has been asked to refresh. */
    private fun refreshed(vararg services: String) {
        // Each round rescans every broadcast the app has sent so far and keeps the provider
        // component's shortClassName, which is relative to the package, for example
        // ".complication.DateComplicationService". Because the check is containsAll, extra
        // broadcasts and repeats do not matter.
        repeat(300) {
            val asked = shadowOf(app).broadcastIntents.mapNotNull {
                it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")?.shortClassName
            }
            if (asked.containsAll(services.toList())) return
            idle(); Thread.sleep(10)
        }
        error("not refreshed: ${services.toList()}")
    }

    /**
     * setup takes the activity through create, start, resume and visible before the test touches
     * it. The default intent carries no section extra.
     */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { shownActivity = it.get() }

    @Before
    fun storeSettings() = runBlocking {
        app.settingsStore.updateData {
            ComplicationConfig(clockA = WorldClock("Europe/Oslo", "OSL", "Oslo"), worldClockAmpm = true, hasAskedNotifications = true)
        }
        // Without this line the expression body would return the ComplicationConfig that
        // updateData yields. JUnit accepts only void @Before methods.
        Unit
    }

    /** Work left queued at the end would be dropped, and with it Compose's pending frame. */
    @After
    fun settle() = idle()

    @Test
    fun theListShowsItsSectionsWithTheStoredValues() {
        // The world-clock row shows the city name followed by its code in brackets, so this text
        // appears only once the stored Oslo clock has reached the screen.
        val activity = shown(start().get(), "Oslo (OSL)")
        assertTrue(texts(activity).containsAll(listOf("World clocks", "World clock 1", "12-hour clock with AM/PM")))
    }

    @Test
    fun anExtraBringsItsSectionIntoViewAtLaunchAndThroughOnNewIntent() {
        // Launching with the custom-text extra must bring "Custom title" into view. A later
        // newIntent with the moon-phase extra must do the same for that section's row on the same
        // activity.
        val controller = start(Intent(app, MainActivity::class.java).putExtra("com.lanravo.weekdayutccomp.CUSTOM_TEXT", true))
        shown(controller.get(), "Custom title")
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("com.lanravo.weekdayutccomp.MOON_PHASE", true))
        shown(controller.get(), "Moon icon style")
    }

    @Test
    fun aSwitchStoresItsNewStateAndRefreshesItsComplications() {
        // Waits for the current label first, so that the click hits a composed row. The label then
        // changes to the leading-zero wording once the new state is stored.
        val activity = shown(start().get(), "Hours show no leading zero")
        click(activity, "Hours show no leading zero")
        assertTrue(stored { it.worldClockLeadingZero }.worldClockLeadingZero)
        shown(activity, "Hours show a leading zero")
        refreshed(".complication.WorldClock1ComplicationService", ".complication.WorldClock2ComplicationService")
    }

    @Test
    fun thePersianSwitchStoresItAndEnablesTheHijriAndJalaliComponents() {
        val activity = start().get()
        scrollTo(activity, "Persian and Hijri dates")
        click(activity, "Persian and Hijri dates")
        assertTrue(stored { it.persianDate }.persianDate)
        // The return sits inside the inline repeat lambda, so it ends the test as a pass as soon
        // as the Jalali component reports enabled.
        repeat(300) {
            val state = app.packageManager.getComponentEnabledSetting(ComponentName(app, "com.lanravo.weekdayutccomp.complication.JalaliDateComplicationService"))
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) return
            idle(); Thread.sleep(10)
        }
        error("the Jalali component was not enabled")
    }

    @Test
    fun theVersionRowOpensTheStorePage() {
        val activity = start().get()
        // The version row's label is its version text, and its click must start an activity whose
        // data is the market URI checked below.
        scrollTo(activity, "4.0.4-wear")
        click(activity, "4.0.4-wear")
        assertEquals("market://details?id=com.lanravo.weekdayutccomp", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun typedCustomTextIsStoredOnDone() {
        val activity = start(Intent(app, MainActivity::class.java).putExtra("com.lanravo.weekdayutccomp.CUSTOM_TEXT", true)).get()
        shown(activity, "Custom title")
        // The first node with SetText is taken as the custom-text field. The typed value alone is
        // not asserted; the IME action that follows is what the stored check depends on.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Gym at 6"))
        idle()
        // The node is looked up again after idle rather than reused from before the recomposition.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertEquals("Gym at 6", stored { it.customText == "Gym at 6" }.customText)
    }

    @Test
    fun theNotificationPromptShowsUntilAnswered() {
        // Undoes @Before's answered flag, so the prompt appears at launch and "Not now" must set
        // it back to true.
        runBlocking { app.settingsStore.updateData { it.copy(hasAskedNotifications = false) } }
        val activity = shown(start().get(), "Allow notifications?")
        click(activity, "Not now")
        assertTrue(stored { it.hasAskedNotifications }.hasAskedNotifications)
    }

    @Test
    fun aPickedOrTypedDateFormatIsStoredAndRefreshesTheDateComplication() {
        val activity = start().get()
        scrollTo(activity, "Long text format")
        click(activity, "Long text format")
        click(activity, "EEE, MMM d, yyyy")
        // The check waits until longText has moved off "EEEE, MMMM d" and then asserts that it
        // equals the chip that was picked.
        assertEquals("EEE, MMM d, yyyy", stored { it.longText != "EEEE, MMMM d" }.longText)
        refreshed(".complication.DateComplicationService")
        scrollTo(activity, "Long title format")
        click(activity, "Long title format")
        scrollTo(activity, "Own format")
        // With the title-format dialog open, the last node with SetText is used as its own-format
        // field.
        val field = nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("QQQ yyyy"))
        idle()
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertEquals("QQQ yyyy", stored { it.longTitle == "QQQ yyyy" }.longTitle)
        // stored { true } just reads the current config. It confirms that changing the title
        // format left the earlier longText pick in place.
        assertEquals("EEE, MMM d, yyyy", stored { true }.longText)
    }

    @Test
    fun eachListDialogStoresItsPickAndTheRowShowsIt() {
        val activity = start().get()
        // Each entry is destructured by List's component1..component4 into the row to open, the
        // option to pick, the text the row then shows and the service that must be refreshed. For
        // example, STOPWATCH makes its row show "e.g. 5:45".
        for ((row, option, rowShows, service) in listOf(
            listOf("Moon icon style", "Transparent", "Transparent", ".complication.MoonPhaseComplicationService"),
            listOf("Countdown style", "STOPWATCH", "e.g. 5:45", ".complication.MoonriseMoonsetComplicationService"),
            listOf("Counter currency", "EUR", "EUR", ".complication.EthereumPriceComplicationService"),
        )) {
            scrollTo(activity, row)
            click(activity, row)
            click(activity, option)
            refreshed(service)
            shown(activity, rowShows)
        }
        // The EUR currency was picked last, so waiting for it ensures the two earlier picks were
        // stored before they are compared.
        val stored = stored { it.currency.name == "EUR" }
        assertEquals(listOf("TRANSPARENT", "STOPWATCH"), listOf(stored.iconType.name, stored.countdownStyle))
    }

    @Test
    fun aPickedCityIsStoredForItsWorldClockAndShownOnItsRow() {
        val activity = shown(start().get(), "World clock 2")
        click(activity, "World clock 2")
        scrollTo(activity, "Tokyo")
        click(activity, "Tokyo")
        // clockB starts unset after @Before, so waiting for a non-null value waits for the pick
        // itself.
        assertEquals("Tokyo", stored { it.clockB != null }.clockB!!.cityName)
        refreshed(".complication.WorldClock2ComplicationService")
        shown(activity, "Tokyo (TYO)")
    }

    @Test
    fun aPickedLanguageIsStoredAppliedAndMarked() {
        val activity = start().get()
        scrollTo(activity, "Language")
        click(activity, "Language")
        click(activity, "Deutsch")
        assertEquals("de", stored { it.locale == "de" }.locale)
        // The pick must reach the platform LocaleManager as well as the store, as the single
        // language tag "de".
        assertEquals("de", app.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        scrollTo(activity, "Deutsch")
        // After the switch, the scrolled list shows "Deutsch" and no longer has "English" among
        // its texts.
        assertFalse("English" in texts(activity))
    }

    @Test
    fun theLoadingOverlayShowsWhileALocationIsFetched() {
        val activity = start().get()
        // The overlay is driven through the activity's MainViewModel loading state rather than
        // through an actual location request.
        val loading = ViewModelProvider(activity)[MainViewModel::class.java].loading
        // The indicator spins as long as it shows, so the looper only settles once it is gone.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most 200 single tasks and returns true as soon as the main looper reports idle.
        fun settles() = (1..200).any { if (!looper.isIdle) looper.runOneTask(); looper.isIdle }
        loading.value = true
        assertFalse(settles())
        loading.value = false
        assertTrue(settles())
    }
}
