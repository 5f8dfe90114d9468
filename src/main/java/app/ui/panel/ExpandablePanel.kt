/*
 * Renders a collapsible panel whose fade and scale are driven by the caller's
 * Transition<Visibility>. Each change of expanded goes through updateVisibility, which writes a
 * new target into transitionState. A settled Hide state reports back through onToggle once the
 * panel has been shown.
 */
package app.ui.panel

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.common.EnterEasing
import app.ui.common.ExitEasing
import app.ui.common.PanelSurface
import app.ui.theme.panelSurfaceStyle
import app.ui3.Visibility

@Composable
internal fun ExpandablePanel(
    transition: Transition<Visibility>,
    modifier: Modifier,
    expanded: Boolean,
    onToggle: () -> Unit,
    transitionState: MutableState<MutableTransitionState<Visibility>>,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    hasShown: MutableState<Boolean>
) {
    // The panel alpha and the content alpha use the same 400 ms spec, and the easing follows the
    // destination: EnterEasing toward Display and ExitEasing toward Hide.
    val alphaState = transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 400,
                easing = if (targetState == Visibility.Display) EnterEasing else ExitEasing
            )
        }
    ) { state ->
        when (state) {
            Visibility.Hide -> 0f
            Visibility.Display -> 1f
        }
    }
    val contentAlphaState = transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 400,
                easing = if (targetState == Visibility.Display) EnterEasing else ExitEasing
            )
        }
    ) { state ->
        when (state) {
            Visibility.Hide -> 0f
            Visibility.Display -> 1f
        }
    }
    // Panel zooms out slightly while hidden.
    val scaleState = transition.animateFloat(
        transitionSpec = {
            when (transition.targetState) {
                Visibility.Hide -> tween(durationMillis = 400, easing = ExitEasing)
                Visibility.Display -> tween(durationMillis = 400, easing = EnterEasing)
            }
        }
    ) { state ->
        when (state) {
            // A hidden panel is drawn at 1.25 times its size and a shown one at 1, so hiding
            // enlarges the panel by a quarter while it fades.
            Visibility.Hide -> 1.25f
            Visibility.Display -> 1f
        }
    }

    Box(modifier = modifier) {
        val style = panelSurfaceStyle()
        val layerModifier = Modifier.graphicsLayer {
            alpha = alphaState.value
            scaleX = scaleState.value
            scaleY = scaleState.value
        }
        // The click handler calls onToggle only when transitionState isIdle, so a tap during an
        // animation cannot reverse it halfway.
        PanelSurface(
            { if (transitionState.value.isIdle) onToggle() },
            layerModifier,
            style,
            Color.Transparent,
            Color.Transparent,
            null,
            null,
            false
        ) {
            header()
            // This layer's alpha multiplies with the outer layer's. Halfway through a fade both
            // are 0.5, so the body draws at 0.25 while the header draws at 0.5.
            Box(Modifier.graphicsLayer { alpha = contentAlphaState.value }) {
                body()
            }
        }
    }

    LaunchedEffect(expanded) {
        updateVisibility(expanded, transitionState, hasShown)
    }
    // This block reruns whenever the transition settles. hasShown keeps an initial Hide state from
    // calling onToggle before the panel was ever displayed.
    LaunchedEffect(transitionState.value.currentState) {
        if (hasShown.value && transitionState.value.currentState == Visibility.Hide) {
            onToggle()
        }
    }
}
