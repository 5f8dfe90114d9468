package com.lanravo.weekdayutccomp

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.WorldClock
import com.lanravo.weekdayutccomp.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Idles until [text] shows (the stored settings arrive from the store's own thread). */
    private fun shown(activity: Activity, text: String): Activity {
        repeat(300) { idle(); if (text in texts(activity)) return activity; Thread.sleep(10) }
        error("\"$text\" never showed: ${texts(activity)}")
    }

    /** Scrolls the settings list until [text] is composed. */
    private fun scrollTo(activity: Activity, text: String) {
        for (index in 0..34) {
            idle()
            if (text in texts(activity)) return
            nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        }
        shown(activity, text)
    }

    /** The clickable node that holds [text] (a row, a chip or a radio button). */
    private fun click(activity: Activity, text: String) {
        idle()
        fun SemanticsNode.hasText(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.hasText() }
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasText() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun stored(check: (ComplicationConfig) -> Boolean): ComplicationConfig {
        repeat(300) { val s = runBlocking { app.settingsStore.data.first() }; if (check(s)) return s; idle(); Thread.sleep(10) }
        error("not stored: ${runBlocking { app.settingsStore.data.first() }}")
    }

    private fun refreshed(): List<String> = shadowOf(app).broadcastIntents.mapNotNull {
        it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")?.shortClassName
    }

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Before
    fun storeSettings() = runBlocking {
        app.settingsStore.updateData {
            ComplicationConfig(clockA = WorldClock("Europe/Oslo", "OSL", "Oslo"), worldClockAmpm = true, hasAskedNotifications = true)
        }
        Unit
    }

    @Test
    fun theListShowsItsSectionsWithTheStoredValues() {
        val activity = shown(start().get(), "Oslo (OSL)")
        assertTrue(texts(activity).containsAll(listOf("World clocks", "World clock 1", "12-hour clock with AM/PM")))
    }

    @Test
    fun anExtraBringsItsSectionIntoViewAtLaunchAndThroughOnNewIntent() {
        val controller = start(Intent(app, MainActivity::class.java).putExtra("com.lanravo.weekdayutccomp.CUSTOM_TEXT", true))
        shown(controller.get(), "Custom title")
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("com.lanravo.weekdayutccomp.MOON_PHASE", true))
        shown(controller.get(), "Moon icon style")
    }

    @Test
    fun aSwitchStoresItsNewStateAndRefreshesItsComplications() {
        val activity = shown(start().get(), "Hours show no leading zero")
        click(activity, "Hours show no leading zero")
        assertTrue(stored { it.worldClockLeadingZero }.worldClockLeadingZero)
        shown(activity, "Hours show a leading zero")
        assertTrue(refreshed().containsAll(listOf(".complication.WorldClock1ComplicationService", ".complication.WorldClock2ComplicationService")))
    }

    @Test
    fun thePersianSwitchStoresItAndEnablesTheHijriAndJalaliComponents() {
        val activity = start().get()
        scrollTo(activity, "Persian and Hijri dates")
        click(activity, "Persian and Hijri dates")
        assertTrue(stored { it.persianDate }.persianDate)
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
        scrollTo(activity, "4.0.4-wear")
        click(activity, "4.0.4-wear")
        assertEquals("market://details?id=com.lanravo.weekdayutccomp", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun typedCustomTextIsStoredOnDone() {
        val activity = start(Intent(app, MainActivity::class.java).putExtra("com.lanravo.weekdayutccomp.CUSTOM_TEXT", true)).get()
        shown(activity, "Custom title")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Gym at 6"))
        idle()
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertEquals("Gym at 6", stored { it.customText == "Gym at 6" }.customText)
    }

    @Test
    fun theNotificationPromptShowsUntilAnswered() {
        runBlocking { app.settingsStore.updateData { it.copy(hasAskedNotifications = false) } }
        val activity = shown(start().get(), "Allow notifications?")
        click(activity, "Not now")
        assertTrue(stored { it.hasAskedNotifications }.hasAskedNotifications)
    }
}
