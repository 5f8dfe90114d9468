package app.settings

import app.config2.ComplicationConfig
import kotlin.coroutines.Continuation

/**
 * The settings write that follows a location change (ComplicationSyncLambda, launched beside the
 * sun and moon refresh after a GPS fix or a picked city): kind 3 marks that a location is stored,
 * kind 4 clears the mark. The mark is optionEnabled, the one flag nothing else writes; the settings
 * list shows the manual hemisphere switch only while it is clear or the moon icon is the simple
 * one. [arity] is the 2 the compiled call passes (the arity of the suspend lambda it was).
 */
class SettingsTransform(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (ComplicationConfig) -> ComplicationConfig {
    override suspend fun invoke(config: ComplicationConfig): ComplicationConfig = config.copy(optionEnabled = kind == 3)
}
