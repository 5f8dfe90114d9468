/*
 * DataStore transform for ComplicationUpdateLambda's icon import: mode 0 stores the bytes as
 * iconBytes and the text as importedSlotSettingsEncoded, other modes use importedSlot2Settings and
 * iconName, and copy leaves every other field unchanged.
 */
package app.complication

import app.config2.ComplicationConfig

internal class ImportSettingsLambda(
    private val data: ByteArray,
    private val text: String,
    private val mode: Int
) : suspend (ComplicationConfig) -> ComplicationConfig {

    // mode 0 fills the activity launcher slot, any other mode the custom goal slot
    override suspend fun invoke(settings: ComplicationConfig): ComplicationConfig =
        when (mode) {
            0 -> {
                settings.copy(
                    iconBytes = data,
                    importedSlotSettingsEncoded = text
                )
            }
            else -> {
                settings.copy(
                    importedSlot2Settings = data,
                    iconName = text
                )
            }
        }
}
