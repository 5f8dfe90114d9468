package app.ui4

import bd.z_2
import x.c_2

/**
 * Every invoke targets 1f, whatever scope is passed in.
 */
class AnimateToOneLambda(
    val animatable: c_2,
    val kind: Int,
) : suspend (z_2) -> Unit
{
    // Both kinds animate the animatable to 1f.
    override suspend operator fun invoke(scope: z_2) {
        when (kind) {
            0 -> c_2.c(animatable, 1f, null, null, 14)
            else -> c_2.c(animatable, 1f, null, null, 14)
        }
    }
}
