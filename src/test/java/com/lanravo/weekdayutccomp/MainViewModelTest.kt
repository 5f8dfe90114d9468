package com.lanravo.weekdayutccomp

import android.app.Application
import android.app.LocaleManager
import android.content.ComponentName
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import app.complication.ComplicationUpdateLambda
import app.complication.LocaleSwitcher
import app.complication.MainViewModel
import app.complication.WorldClockUpdater
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.SettingsRepository
import app.data.WorldClock
import app.di.AppModule
import app.model.EditAction
import app.model.IconType
import app.settings.PreferencesHolder
import app.settings.compose.RadioItemClick
import app.settings.compose.SelectionHandler
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import com.lanravo.weekdayutccomp.complication.CustomTextComplicationService
import com.lanravo.weekdayutccomp.complication.DateComplicationService
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock2ComplicationService
import kotlinx.coroutines.launch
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
    fun aPickedFormatReplacesItsOwnFieldOnly() {
        viewModel.saveSetting(EditAction.LONG_TITLE_FORMAT, "QQQ yyyy", app)
        val stored = storedWhenRefreshed()
        assertEquals("QQQ yyyy", stored.longTitle)
        assertEquals(ComplicationConfig().shortTitle, stored.shortTitle)
        assertEquals(listOf(DateComplicationService::class.java.name), refreshed())
    }

    @Test
    fun aPickedWorldClockIsStoredForItsOwnSlot() {
        val tokyo = WorldClock("Asia/Tokyo", "TYO", "Tokyo")
        viewModel.viewModelScope.launch(block = WorldClockUpdater(viewModel, app, tokyo, 1))
        val stored = storedWhenRefreshed()
        assertEquals(tokyo, stored.clockB)
        assertEquals(null, stored.clockA)
        assertEquals(listOf(WorldClock2ComplicationService::class.java.name), refreshed())
    }

    @Test
    fun anImportedIconGoesToTheLauncherComplication() {
        viewModel.viewModelScope.launch(block = ComplicationUpdateLambda(viewModel, app, byteArrayOf(1, 2, 3), "icon", 0))
        assertEquals(listOf<Byte>(1, 2, 3), storedWhenRefreshed().iconBytes.toList())
        assertEquals(listOf(ActivityLauncherComplicationService::class.java.name), refreshed())
    }

    @Test
    fun aPickedLanguageIsStoredAndApplied() {
        RadioItemClick(viewModel, listOf("fr"), 0, app, NavHostController(app)).invoke()
        val locales = app.getSystemService(LocaleManager::class.java)!!
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!locales.applicationLocales.isEmpty) break
            Thread.sleep(10)
        }
        assertEquals("fr", runBlocking { app.settingsStore.data.first() }.locale)
        assertEquals("fr", locales.applicationLocales.toLanguageTags())
    }

    @Test
    fun typedCustomTextShowsWithoutABlankTitle() {
        viewModel.viewModelScope.launch { LocaleSwitcher(2, viewModel, app, "Gym 18:00").run() }
        assertEquals("Gym 18:00", storedWhenRefreshed().customText)
        assertEquals(listOf(CustomTextComplicationService::class.java.name), refreshed())
        val service = start(CustomTextComplicationService::class.java)
        val data = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("Gym 18:00", data.text.at(service))
        assertEquals(null, data.title)
    }

    @Test
    fun aPickedCountdownStyleRefreshesTheCountdowns() {
        SelectionHandler(viewModel, listOf("SHORT_SINGLE_UNIT"), app, mutableStateOf(false), 1).invoke(0)
        assertEquals("SHORT_SINGLE_UNIT", storedWhenRefreshed().countdownStyle)
        assertEquals(listOf(SunriseSunsetRVComplicationService::class.java.name, MoonriseMoonsetComplicationService::class.java.name), refreshed())
    }

    @Test
    fun aPickedMoonIconStyleRefreshesTheMoonPhase() {
        SelectionHandler(viewModel, IconType.entries, app, mutableStateOf(false), 0).invoke(2)
        assertEquals(IconType.TRANSPARENT, storedWhenRefreshed().iconType)
        assertEquals(listOf(MoonPhaseComplicationService::class.java.name), refreshed())
    }
}
