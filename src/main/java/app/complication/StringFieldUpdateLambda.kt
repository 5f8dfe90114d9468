package app.complication

import app.config2.ComplicationConfig

/**
 * DataStore transform that writes one string field chosen by mode. Unlisted modes write
 * monthTextCompOption, and all other fields stay unchanged.
 */
internal class StringFieldUpdateLambda(
    private val value: String,
    private val mode: Int
) : suspend (ComplicationConfig) -> ComplicationConfig {

    // Each mode writes the text into a different settings field
    override suspend fun invoke(settings: ComplicationConfig): ComplicationConfig =
        when (mode) {
            0 -> settings.copy(currentCityWeatherAddress = value)
            1 -> settings.copy(currentCityWeatherAddressCompOption = value)
            2 -> settings.copy(currentCityWeatherAddressCompOption = value)
            3 -> settings.copy(importedSlot3Settings = value)
            4 -> settings.copy(worldTimeCustomLabel = value)
            5 -> settings.copy(worldTimeTimezone = value)
            else -> settings.copy(monthTextCompOption = value)
        }
}
