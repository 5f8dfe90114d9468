package app.complication

import app.config2.ComplicationConfig

/**
 * DataStore transform that writes one string field chosen by mode. Unlisted modes write
 * countdownStyle, and all other fields stay unchanged.
 */
internal class StringFieldUpdateLambda(
    private val value: String,
    private val mode: Int
) : suspend (ComplicationConfig) -> ComplicationConfig {

    // Each mode writes the text into a different settings field
    override suspend fun invoke(settings: ComplicationConfig): ComplicationConfig =
        when (mode) {
            0 -> settings.copy(locale = value)
            1 -> settings.copy(locationName = value)
            2 -> settings.copy(locationName = value)
            3 -> settings.copy(title = value)
            4 -> settings.copy(customText = value)
            5 -> settings.copy(customTitle = value)
            else -> settings.copy(countdownStyle = value)
        }
}
