package com.lanravo.weekdayutccomp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config2.ComplicationConfig
import app.config2.ComplicationConfigSerializer
import app.config2.settingsStore
import app.data.SettingsRepository
import app.data.WorldClock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun settingsWrittenToTheStoreAreReadBackAsJson() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(ComplicationConfig().customText, SettingsRepository(app).state.first().customText)
        app.settingsStore.updateData { it.copy(customText = "Tea", clockA = WorldClock("Asia/Tokyo", "TYO", "Tokyo")) }
        val read = SettingsRepository(app).state.first()
        assertEquals("Tea", read.customText)
        assertEquals("Tokyo", read.clockA!!.cityName)
        // The store is one per process, so under Robolectric its file lies in the files dir of the
        // first test that used it: the JSON is checked as the store's serializer writes it.
        val json = ByteArrayOutputStream().also { ComplicationConfigSerializer.writeTo(read, it) }.toString()
        assertEquals(true, json.contains("\"zoneId\":\"Asia/Tokyo\""))
    }
}
