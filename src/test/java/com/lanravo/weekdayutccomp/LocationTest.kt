/*
 * Robolectric tests of the location row in MainActivity's settings, opened with the extra that a
 * sun or moon complication tap sends. openLocationDialog launches the activity with
 * ActivityScenario, clicks the row and waits for Compose to settle. A test then uses the watch's
 * fix or a city search. storedAndShown polls until the store holds the enabled, named place and
 * all four sun and moon complications have been asked to refresh, then checks that the row shows
 * the name. Location permissions and the fix go through Robolectric shadows, and a missing fix
 * must open the system location settings.
 */
package com.lanravo.weekdayutccomp

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.config2.ComplicationConfig
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.activity.MainActivity
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings screen's location row, opened as a tap on a sun or moon complication opens it: the watch's fix and the city search. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    /**
     * An empty rule launches nothing; ActivityScenario starts the activity, and the rule finds the
     * Compose content it shows.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Compared as a set with the refreshed providers, so order and repeats do not matter, but an
     * extra or a missing provider fails the wait.
     */
    private val sunAndMoon = setOf(SunriseSunsetComplicationService::class.java.name, SunriseSunsetRVComplicationService::class.java.name,
        MoonPhaseComplicationService::class.java.name, MoonriseMoonsetComplicationService::class.java.name)

    /** [firstStart]: this test runs first in its JVM, on a new store, so the row shows the placeholder. */
    private fun openLocationDialog(firstStart: Boolean = false): ActivityScenario<MainActivity> {
        // This extra makes MainActivity open the way a sun or moon complication tap opens it.
        val intent = Intent(app, MainActivity::class.java).putExtra("com.lanravo.weekdayutccomp.SUNRISE_SUNSET_OPEN_LOCATION", true)
        val activity = ActivityScenario.launch<MainActivity>(intent)
        // The placeholder text shows only on a new store, so the check runs only when the caller
        // says this is the first start.
        if (firstStart) compose.onNode(hasText("Location") and hasText("No location set")).assertExists()
        compose.onNodeWithText("Location").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        return activity
    }

    /**
     * Every broadcast must carry the provider-component extra, because !! throws on one that lacks
     * it.
     */
    private fun refreshed() = shadowOf(app).broadcastIntents.map {
        it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className
    }.toSet()

    /** The store once the place is named and the sun and moon were asked to refresh; the row then shows the place. */
    private fun storedAndShown(name: String): ComplicationConfig {
        // Polls for up to 5 s, idling the main looper each time, until all three hold at once: the
        // exact refresh set, optionEnabled and the expected name.
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            refreshed() == sunAndMoon && runBlocking { app.settingsStore.data.first() }.let { it.optionEnabled && it.locationName == name }
        }
        compose.onNode(hasText("Location") and hasText(name)).assertExists()
        return runBlocking { app.settingsStore.data.first() }
    }

    @Test
    fun theWatchsFixIsStoredNamedAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix is stamped with the current time, so it is fresh when the activity asks for it.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.92487; longitude = 18.42406; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        openLocationDialog(firstStart = true)
        compose.onNodeWithText("Use my location").performSemanticsAction(SemanticsActions.OnClick)
        // Robolectric's geocoder finds no address, so the place is named by its coordinates.
        val stored = storedAndShown("-33.925, 18.424")
        // The store keeps full precision, and only the shown name is rounded.
        assertEquals(listOf(-33.92487, 18.42406), listOf(stored.latitude, stored.longitude))
    }

    @Test
    fun withoutAFixTheLocationSettingsOpen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // onActivity runs the block on the main thread with the live activity, which the
        // started-activity check needs.
        openLocationDialog().onActivity { activity ->
            compose.onNodeWithText("Use my location").performSemanticsAction(SemanticsActions.OnClick)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(app.getString(R.string.no_location), ShadowToast.getTextOfLatestToast())
            // With permissions granted but no simulated fix, the tap shows the no_location toast
            // and starts the system location source settings.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        }
    }

    @Test
    fun aCitySearchedAndPickedIsStoredAndShown() {
        openLocationDialog()
        // The search field is the node that takes text input; the IME action submits the query
        // "zur".
        compose.onNode(hasSetTextAction()).performTextInput("zur")
        compose.onNode(hasSetTextAction()).performImeAction()
        // Results arrive later, so this waits up to 5 s for a "Zürich" node before tapping it.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Zürich")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Zürich").performSemanticsAction(SemanticsActions.OnClick)
        val stored = storedAndShown("Zürich")
        assertEquals(listOf(47.3769, 8.5417), listOf(stored.latitude, stored.longitude))
    }
}
