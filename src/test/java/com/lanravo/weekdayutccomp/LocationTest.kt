package com.lanravo.weekdayutccomp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.SettingsRepository
import app.di.AppModule
import app.settings.PreferencesHolder
import app.ui4.PlaceSelectAction
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The location row's two ways to a place: the watch's fix and the city search. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModel = MainViewModel(AppModule.locationClient(app), PreferencesHolder(app), SettingsRepository(app), app.settingsStore)
    private val sunAndMoon = setOf(SunriseSunsetComplicationService::class.java.name, SunriseSunsetRVComplicationService::class.java.name,
        MoonPhaseComplicationService::class.java.name, MoonriseMoonsetComplicationService::class.java.name)

    init {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun refreshed() = shadowOf(app).broadcastIntents.map {
        it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className
    }.toSet()

    /** Runs the main looper until the view model is done and the sun and moon were asked to refresh. */
    private fun storedOnceRefreshed(): ComplicationConfig {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val stored = runBlocking { app.settingsStore.data.first() }
            if (!viewModel.loading.value && refreshed() == sunAndMoon && stored.optionEnabled && stored.locationName != "") return stored
            Thread.sleep(10)
        }
        error("not stored and refreshed")
    }

    @Test
    fun theWatchsFixIsStoredNamedAndRefreshesTheSunAndMoon() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.92487; longitude = 18.42406; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        viewModel.requestLocation(app)
        assertTrue(viewModel.loading.value)
        val stored = storedOnceRefreshed()
        assertEquals(listOf(-33.92487, 18.42406), listOf(stored.latitude, stored.longitude))
        // Robolectric's geocoder finds no address, so the place is named by its coordinates.
        assertEquals("-33.925, 18.424", stored.locationName)
    }

    @Test
    fun withoutAFixTheLocationSettingsOpen() {
        // The dialog asks with its activity, which opens the settings screen
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        viewModel.requestLocation(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.loading.value)
        assertEquals(true, viewModel.permissionPromptFlow.value)
        assertEquals(app.getString(R.string.no_location), ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aPickedCityIsStoredWithItsNameAndRefreshesTheSunAndMoon() {
        viewModel.fetchSuggestions("zur", app)
        shadowOf(Looper.getMainLooper()).idle()
        val suggestions = viewModel.predictions.value
        assertEquals(listOf("Zürich"), suggestions.map { it.getPrimaryText(null).toString() })
        PlaceSelectAction(viewModel, suggestions, 0, app, {}, mutableStateOf(true)).invoke()
        val stored = storedOnceRefreshed()
        assertEquals(listOf("Zürich", 47.3769, 8.5417), listOf(stored.locationName, stored.latitude, stored.longitude))
    }
}
