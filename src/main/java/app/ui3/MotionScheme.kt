/*
 * Holds fixed springs for effect and spatial animations, all critically damped with ratio 1.0 and
 * differing only in stiffness.
 */
package app.ui3

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

class MotionScheme {
    init {
        // These two specs are built and then discarded
        spring<Float>(1.0f, 1400.0f)
        spring<Float>(1.0f, 260.0f)
    }

    val defaultEffectsSpec: SpringSpec<Float> = spring(1.0f, 500.0f)
    val fastEffectsSpec: SpringSpec<Float> = spring(1.0f, 1400.0f)
    val fastSpatialSpec: SpringSpec<Float> = spring(1.0f, 260.0f)

    /**
     * The cast is unchecked: callers get the Float spec under whatever T they ask for.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> fastEffects(): SpringSpec<T> = fastEffectsSpec as SpringSpec<T>
}
