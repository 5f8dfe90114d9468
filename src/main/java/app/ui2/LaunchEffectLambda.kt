/*
 * Each invocation creates a fresh pair of Ref flags and launches one CollectLaunchLambda in the
 * given scope. It passes the flags by reference, so the launcher and the collector share one pair
 * of flags for that invocation.
 */
package app.ui2

import kotlin.jvm.internal.Ref

// Prepares the shared flags and launches the collecting coroutine.
class LaunchEffectLambda(
  private val indicatorState: IndicatorState,
  private val selectedState: i1.e1_2,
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
    val changed = Ref.BooleanRef()
    changed.element = true
    val dirty = Ref.BooleanRef()
    readIndicatorState(selectedState)
    // dirty is true for any count other than 2, e.g. 0, 1 or 3, while changed always starts true.
    dirty.element = indicatorState.count() != 2
    bd.d0_2.o(
      scope,
      null,
      null,
      CollectLaunchLambda(
        indicatorState,
        selectedState,
        changed,
        dirty,
        first,
        second,
        animated,
        offsetProvider,
        listener,
        onClick,
        lazyItems,
        onSelect,
        onDismiss
      ),
      3
    )
  }
}
