package app.complication

import app.config2.ComplicationConfig

public fun settingsFactorLambda(caseIndex: Int, settings: ComplicationConfig, factor: Float): ComplicationConfig{
                // Indexes follow AnimatedValueKind: 0 sets the start value and 3 the current
                // value. Any other index, negative included, sets the water goal.
                val updatedSettings = when (caseIndex) {
                     0 -> settings.copy(startValue = factor)
                     1 -> settings.copy(targetValue = factor)
                     2 -> settings.copy(changeByValue = factor)
                     3 -> settings.copy(currentValue = factor)
                    else -> settings.copy(waterGoal = factor)

                }
                return updatedSettings
            }
