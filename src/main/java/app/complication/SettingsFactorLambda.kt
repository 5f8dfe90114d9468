package app.complication

import app.config2.ComplicationConfig

public fun settingsFactorLambda(caseIndex: Int, settings: ComplicationConfig, factor: Float): ComplicationConfig{
                // Indexes run opposite to field numbers: 0 sets px5 and 3 sets px2. Any other
                // index, negative included, sets px6.
                val updatedSettings = when (caseIndex) {
                     0 -> settings.copy(px5 = factor)
                     1 -> settings.copy(px4 = factor)
                     2 -> settings.copy(px3 = factor)
                     3 -> settings.copy(px2 = factor)
                    else -> settings.copy(px6 = factor)

                }
                return updatedSettings
            }
