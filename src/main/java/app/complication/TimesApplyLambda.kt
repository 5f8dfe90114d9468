/*
 * Returns a copy of the complication config with both raw start and end epoch-millisecond times
 * replaced, for use as an updateData transform.
 */
package app.complication

import app.config2.ComplicationConfig

class TimesApplyLambda(
    private val rawStart: Long,
    private val rawEnd: Long
) : suspend (ComplicationConfig) -> ComplicationConfig {
    override suspend operator fun invoke(config: ComplicationConfig): ComplicationConfig = config.copy(
        rawStartTimeEpochMs = rawStart,
        rawEndTimeEpochMs = rawEnd
    )
}
