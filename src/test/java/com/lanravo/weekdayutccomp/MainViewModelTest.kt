/*
 * Robolectric tests of MainViewModel's work that stores values and asks complications to refresh.
 * The view model is built directly from AppModule's location client, a PreferencesHolder, a
 * SettingsRepository and the app's settings store. Each test launches one unit of work in
 * viewModelScope and polls until a refresh broadcast appears. It then checks the stored field and
 * which provider was named. The custom text test also requests SHORT_TEXT data from the service to
 * check what shows.
 */
package com.lanravo.weekdayutccomp

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import app.complication.ComplicationUpdateLambda
import app.complication.LocaleSwitcher
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.SettingsRepository
import app.di.AppModule
import app.settings.PreferencesHolder
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import com.lanravo.weekdayutccomp.complication.CustomTextComplicationService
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
    /**
     * Built by hand rather than through Hilt, with the same settings store the services read, so
     * what the view model writes is what they show.
     */
    private val viewModel = MainViewModel(AppModule.locationClient(app), PreferencesHolder(app), SettingsRepository(app), app.settingsStore)

    /** Runs the view model's launched work (on the main looper) until it has asked for a refresh. */
    private fun storedWhenRefreshed(): ComplicationConfig {
        // At most 200 rounds of 10 ms; the store is read once, as soon as any broadcast has been
        // sent.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(app).broadcastIntents.isNotEmpty()) return runBlocking { app.settingsStore.data.first() }
            Thread.sleep(10)
        }
        error("no refresh was asked for")
    }

    /**
     * A list and not a set, so the equality checks below also require exactly one refresh request.
     */
    private fun refreshed() = shadowOf(app).broadcastIntents.map {
        it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className
    }

    @Test
    fun anImportedIconGoesToTheLauncherComplication() {
        // The view model, context, bytes, key and number are passed as they stand; the block must
        // store the bytes and refresh the launcher complication.
        viewModel.viewModelScope.launch(block = ComplicationUpdateLambda(viewModel, app, byteArrayOf(1, 2, 3), "icon", 0))
        assertEquals(listOf<Byte>(1, 2, 3), storedWhenRefreshed().iconBytes.toList())
        // Only the launcher provider may be asked to refresh.
        assertEquals(listOf(ActivityLauncherComplicationService::class.java.name), refreshed())
    }

    @Test
    fun typedCustomTextShowsWithoutABlankTitle() {
        // LocaleSwitcher's run must store the typed text as customText and refresh only the custom
        // text complication.
        viewModel.viewModelScope.launch { LocaleSwitcher(2, viewModel, app, "Gym 18:00").run() }
        assertEquals("Gym 18:00", storedWhenRefreshed().customText)
        assertEquals(listOf(CustomTextComplicationService::class.java.name), refreshed())
        val service = start(CustomTextComplicationService::class.java)
        val data = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("Gym 18:00", data.text.at(service))
        // The title is null, not blank, when only the text has been set.
        assertEquals(null, data.title)
    }
}
