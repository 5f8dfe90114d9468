/*
 * A suspend block that waits until animateTo(1f) on animatable returns. It ignores the scope
 * argument and accepts any kind value, not only 0.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateToOneLambda(
    val animatable: Animatable<Float, AnimationVector1D>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit
{
    // Both kinds animate the animatable to 1f.
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> animatable.animateTo(1f)
            else -> animatable.animateTo(1f)
        }
    }
}
