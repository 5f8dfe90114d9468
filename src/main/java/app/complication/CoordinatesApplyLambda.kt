/*
 * Returns a copy of the complication config with only latitude and longitude replaced, for use as
 * an updateData transform.
 */
package app.complication

import app.config2.ComplicationConfig

class CoordinatesApplyLambda(
    private val latitude: Double,
    private val longitude: Double
) : suspend (ComplicationConfig) -> ComplicationConfig {
    override suspend operator fun invoke(config: ComplicationConfig): ComplicationConfig = config.copy(
        latitude = latitude,
        longitude = longitude
    )
}
