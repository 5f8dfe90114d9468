package com.lanravo.weekdayutccomp

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.complication.MainViewModel
import app.complication.ResultCallback
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.SettingsRepository
import app.di.AppModule
import app.model.EditAction
import app.model.LaunchTarget
import app.settings.PreferencesHolder
import com.lanravo.weekdayutccomp.complication.BarometerComplicationService
import com.lanravo.weekdayutccomp.complication.DateComplicationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModel = MainViewModel(AppModule.locationClient(app), PreferencesHolder(app), SettingsRepository(app), app.settingsStore)

    /** Runs the view model's launched work (on the main looper) until it has asked for a refresh. */
    private fun storedWhenRefreshed(): ComplicationConfig {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(app).broadcastIntents.isNotEmpty()) return runBlocking { app.settingsStore.data.first() }
            Thread.sleep(10)
        }
        error("no refresh was asked for")
    }

    private fun refreshed() = shadowOf(app).broadcastIntents.map {
        it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className
    }

    @Test
    fun handleIntentOpensTheScreenTheExtraNames() {
        viewModel.handleIntent(Intent().putExtra("com.lanravo.weekdayutccomp.MOON_PHASE", true))
        assertEquals(LaunchTarget.MOON_PHASE, viewModel.screenFlow.value)
        viewModel.handleIntent(Intent().putExtra("com.lanravo.weekdayutccomp.SUNRISE_SUNSET_OPEN_LOCATION", true))
        assertEquals(LaunchTarget.SUNRISE_SUNSET_OPEN_LOCATION, viewModel.screenFlow.value)
        viewModel.handleIntent(Intent())
        assertEquals(LaunchTarget.MAIN, viewModel.screenFlow.value)
    }

    @Test
    fun aSwitchStoresItsFlagAndRefreshesWhatShowsIt() {
        ResultCallback(viewModel, app, 8).invoke(false)
        assertEquals(false, storedWhenRefreshed().barometerHpa)
        assertEquals(listOf(BarometerComplicationService::class.java.name), refreshed())
    }

    @Test
    fun aPickedFormatReplacesItsOwnFieldOnly() {
        viewModel.saveSetting(EditAction.LONG_TITLE_FORMAT, "QQQ yyyy", app)
        val stored = storedWhenRefreshed()
        assertEquals("QQQ yyyy", stored.longTitle)
        assertEquals(ComplicationConfig().shortTitle, stored.shortTitle)
        assertEquals(listOf(DateComplicationService::class.java.name), refreshed())
    }
}
