package app.config2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import app.data.WorldClock
import app.model.IconType
import coins.CoinSettings
import com.lanravo.weekdayutccomp.R
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * Every setting of the app, stored as one JSON document. `ComplicationConfig()` is the set of
 * defaults a new install starts with.
 */
@Serializable
data class ComplicationConfig(
    // Date complication: formats picked from R.array.shortformats / longformats, and its switch
    val shortText: String = "EEE d",
    val shortTitle: String = "MMM",
    val longText: String = "EEEE, MMMM d",
    val longTitle: String = "yyyy",
    val calendarEnabled: Boolean = false,
    // Time and world clocks
    val timeLeadingZero: Boolean = false,
    val timeAmpm: Boolean = false,
    val worldClockLeadingZero: Boolean = false,
    val worldClockAmpm: Boolean = false,
    val clockA: WorldClock? = null,
    val clockB: WorldClock? = null,
    // Week of year, Persian and Hijri dates, countdowns and the timer
    val weekOfYear: Boolean = false,
    val persianDate: Boolean = false,
    val countdownStyle: String = "SHORT_DUAL_UNIT",
    val dateMillis: Long = 0L,
    val rawStartTimeEpochMs: Long = 0L,
    val rawEndTimeEpochMs: Long = 0L,
    // Location, sun and moon
    val locationName: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val iconType: IconType = IconType.DEFAULT,
    val moonHemisphere: Boolean = false,
    val optionEnabled: Boolean = false,
    // Custom text
    val customText: String = "",
    val customTitle: String = "",
    // Barometer and prices
    val barometerHpa: Boolean = true,
    val pressure: Float = 0f,
    val pressureUpdatedAt: Long = 0L,
    val currency: CoinSettings = CoinSettings.USD,
    val bitcoinPrice: Float = 0f,
    val ethereumPrice: Float = 0f,
    val exchangeUrl: String = "https://api.exchange.coinbase.com",
    val refreshInterval: Long = 0L,
    // App launcher
    val packageName: String = "",
    val className: String = "",
    val iconBytes: ByteArray = ByteArray(0),
    val importedSlotSettingsEncoded: String = "",
    // Custom goal and water intake
    val title: String = "",
    val startValue: Float = 0f,
    val targetValue: Float = 100f,
    val changeByValue: Float = 1f,
    val currentValue: Float = 0f,
    val midnightReset: Boolean = false,
    val inverse: Boolean = false,
    val importedSlot2Settings: ByteArray = ByteArray(0),
    val iconName: String = "",
    val waterGoal: Float = 8f,
    val waterIntake: Int = 0,
    // App
    val locale: String = "",
    val hasAskedNotifications: Boolean = false,
)

/**
 * DataStore's serializer of the settings: JSON text; data that cannot be read gives the defaults.
 */
object ComplicationConfigSerializer : Serializer<ComplicationConfig> {
    override val defaultValue = ComplicationConfig()

    override suspend fun readFrom(input: InputStream): ComplicationConfig = try {
        Json.decodeFromString(ComplicationConfig.serializer(), input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        defaultValue
    }

    override suspend fun writeTo(t: ComplicationConfig, output: OutputStream) =
        output.write(Json.encodeToString(ComplicationConfig.serializer(), t).toByteArray())
}

/**
 * The one settings store of the process, in the file "user_prefs.pb". Its first value names the
 * location R.string.no_location_set in the current locale, the placeholder the Location row shows.
 */
val Context.settingsStore: DataStore<ComplicationConfig> by dataStore("user_prefs.pb", ComplicationConfigSerializer,
    produceMigrations = { context -> listOf(NoLocationName(context.getString(R.string.no_location_set))) })

/** Gives a store that has no settings yet (its value is the serializer's default) the placeholder name. */
private class NoLocationName(val name: String) : DataMigration<ComplicationConfig> {
    override suspend fun shouldMigrate(currentData: ComplicationConfig) = currentData === ComplicationConfigSerializer.defaultValue
    override suspend fun migrate(currentData: ComplicationConfig) = currentData.copy(locationName = name)
    override suspend fun cleanUp() {}
}
