/*
 * Robolectric tests of the barometer and coin-price complication services. Each test starts from a
 * settings store reset to a fresh ComplicationConfig that points at a local ExchangeServer, and
 * the server is stopped after the test. Services are started and queried through the request,
 * start and at helpers of ComplicationServicesTest.kt, and the sensor, broadcasts and looper are
 * Robolectric shadows.
 */
package com.lanravo.weekdayutccomp

import android.app.Application
import android.content.ComponentName
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.ProductStatsFetcher
import app.data.SettingsRepository
import app.di.AppModule
import app.settings.PreferencesHolder
import coins.CoinSettings
import com.lanravo.weekdayutccomp.complication.BarometerComplicationService
import com.lanravo.weekdayutccomp.complication.BitcoinPriceComplicationService
import com.lanravo.weekdayutccomp.complication.EthereumPriceComplicationService
import exchange.ExchangeServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class BarometerAndPriceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val exchange = ExchangeServer(0)

    /**
     * Replaces the stored config with whatever change returns, and blocks until the write
     * completes so the next request sees it.
     */
    private fun store(change: (ComplicationConfig) -> ComplicationConfig) = runBlocking { app.settingsStore.updateData(change) }

    @Before
    fun freshSettings() {
        // Overwrites the whole config, so values written by an earlier test, such as a stored
        // price, don't carry into the next one.
        store { ComplicationConfig(exchangeUrl = exchange.url()) }
    }

    @After
    fun stopExchange() = exchange.stop()

    @Test
    fun barometerStoresThreeSensorReadingsAndShowsThemInHpaOrInHg() {
        val sensorManager = shadowOf(app.getSystemService(SensorManager::class.java))
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)
        sensorManager.addSensor(sensor)
        val service = start(BarometerComplicationService::class.java)
        // No reading has arrived yet, so the service answers NO_DATA.
        assertEquals(ComplicationType.NO_DATA, request(service, ComplicationType.SHORT_TEXT)!!.type)

        for (hpa in listOf(1012.5f, 1014f, 1013f)) {
            sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(hpa)).build())
        }
        // After the three readings the service must have unregistered from the sensor.
        assertTrue(sensorManager.listeners.isEmpty())
        val refreshed = shadowOf(app).broadcastIntents.map {
            it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")
        }
        // Once the readings are stored, a refresh request naming the barometer service must have
        // been broadcast.
        assertTrue(ComponentName(app, BarometerComplicationService::class.java) in refreshed)
        val hpa = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        // The last, middle and mean readings each round to 1013, so this assertion can't tell them
        // apart.
        assertEquals("1013", hpa.text.at(service))
        assertEquals("hPa", hpa.title.at(service))

        store { it.copy(barometerHpa = false) }
        val inHg = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        // 29.92 matches the mean of the readings, about 1013.17 hPa, at 0.02953 inHg per hPa
        // (29.918). 1013 hPa alone would give 29.91.
        assertEquals("29.92", inHg.text.at(service))
        assertEquals("inHg", inHg.title.at(service))
    }

    @Test
    fun bitcoinPriceComesFromTheExchangeInTheCurrencyPickedInTheSettings() {
        MainViewModel(AppModule.locationClient(app), PreferencesHolder(app), SettingsRepository(app), app.settingsStore).setCurrency(1, app)
        // Pumps the main looper in 10 ms steps, up to 200 times, until two refresh broadcasts have
        // arrived.
        repeat(200) { if (shadowOf(app).broadcastIntents.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(
            listOf(BitcoinPriceComplicationService::class.java.name, EthereumPriceComplicationService::class.java.name),
            shadowOf(app).broadcastIntents.map { it.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className },
        )
        val service = start(BitcoinPriceComplicationService::class.java)
        val data = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("€92640", data.text.at(service))
        // Fetching the price also writes it to the settings as bitcoinPrice.
        assertEquals(92640f, runBlocking { app.settingsStore.data.first() }.bitcoinPrice)
    }

    @Test
    fun ethereumPriceComesFromTheExchange() {
        val service = start(EthereumPriceComplicationService::class.java)
        val data = request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData
        assertEquals("$3467", data.text.at(service))
    }

    @Test
    fun withTheExchangeDownTheStoredPriceOrNoDataIsShown() {
        exchange.stop()
        // With the server stopped, the fetcher yields null rather than throwing.
        assertNull(runBlocking { ProductStatsFetcher(0, CoinSettings.USD, exchange.url()).invoke(this) })
        // This test has fetched no price, so the bitcoin service answers NO_DATA. The stored
        // ethereumPrice below is shown instead of a fetched one.
        assertEquals(ComplicationType.NO_DATA, request(start(BitcoinPriceComplicationService::class.java), ComplicationType.SHORT_TEXT)!!.type)
        store { it.copy(ethereumPrice = 3300f) }
        val service = start(EthereumPriceComplicationService::class.java)
        assertEquals("$3300", (request(service, ComplicationType.SHORT_TEXT) as ShortTextComplicationData).text.at(service))
    }
}
