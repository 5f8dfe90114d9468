package app.ui3

import app.callbacks2.ScreenCollector
import app.lazylist.StateAccessor
import app.slider.SliderState
import bd.z_2
import i1.e1_2
import x.c_2
import x.x_2

/**
 * Launches [ScreenStateBlock] in the given scope, then collects the flow read from
 * [countState] with a [ScreenCollector] that drives [animatable].
 */
class ScreenStateLauncher(
    val viewModel: SliderState,
    val scale: Float,
    val theme: ScreenStateHolder,
    val animatable: c_2,
    val shapeState: e1_2<Boolean>,
    val countState: e1_2<Boolean>,
    val animationSpec: x_2,
) : suspend (z_2) -> Unit {
    /**
     * ScreenStateBlock is launched before the flow is built and collected, and both
     * ScreenStateBlock and the ScreenCollector drive the same animatable.
     */
    override suspend fun invoke(scope: z_2) {
        bd.d0_2.o(
            scope,
            null,
            null,
            ScreenStateBlock(viewModel, scale, theme, animatable, shapeState, null),
            3,
        )
        val flow = i1.b_2.o(StateAccessor(countState, 23))
        val collector = ScreenCollector(animatable, animationSpec, theme, null)
        ed.s0_2.f(flow, collector)
    }
}
