package app.complication

import app.config2.ComplicationConfig
import app.data.WorldClock

public class ComplicationDataCopier(private val worldClock: WorldClock, private val kind: Int) :
    suspend (ComplicationConfig) -> ComplicationConfig {
    /**
     * Kind 0 replaces clockA. Any other kind replaces clockB. All other fields are
     * carried over by copy.
     */
    public override suspend operator fun invoke(data: ComplicationConfig): ComplicationConfig = when (kind) {
        0 -> data.copy(clockA = worldClock)
        else -> data.copy(clockB = worldClock)
    }
}
