/*
 * Builds a flow from the view model and source, then collects it with one IndicatorCollector. That
 * collector gets the launching scope and the same Ref.BooleanRef objects this lambda was given,
 * not copies, so it shares those two flags with whoever created them.
 */
package app.ui2

import kotlin.jvm.internal.Ref

// Collects the indicator's snapshot flow and hands every value to IndicatorCollector.
class CollectLaunchLambda(
  private val viewModel: IndicatorState,
  private val source: i1.e1_2,
  private val changed: Ref.BooleanRef,
  private val dirty: Ref.BooleanRef,
  private val first: x.c_2,
  private val second: x.c_2,
  private val animated: Boolean,
  private val offsetProvider: dd.i_2,
  private val listener: i1.j1_2,
  private val onClick: i1.e1_2,
  private val lazyItems: dd.i_2,
  private val onSelect: i1.e1_2,
  private val onDismiss: i1.e1_2
) : suspend (bd.z_2) -> Unit {

  override suspend fun invoke(scope: bd.z_2) {
    val flow = i1.b_2.o(d.d_2(20, viewModel, source))
    ed.s0_2.f(
      flow,
      IndicatorCollector(
        changed,
        dirty,
        first,
        second,
        scope,
        animated,
        offsetProvider,
        listener,
        onClick,
        lazyItems,
        onSelect,
        onDismiss
      )
    )
  }
}
