/*
 * Both constructors feed one private constructor that fixes mode and target together, and invoke
 * casts target back to the type its mode expects, so the two must stay paired or the cast throws a
 * ClassCastException.
 */
package app.ui2

// Mode 0 animates the indicator fraction for each emitted flag; mode 1 copies the
// current selection to the clipboard and, if asked, collapses it to its end.
class AnimateLambda private constructor(
  private val mode: Int,
  private val target: Any,
  private val collapse: Boolean
) : suspend (Any?) -> Unit {

  constructor(indicator: i1.j1_2) : this(0, indicator, false)

  constructor(manager: w0.r0_2, collapse: Boolean) : this(1, manager, collapse)

  override suspend fun invoke(arg: Any?) {
    when (mode) {
      0 -> {
        val indicator = target as i1.j1_2
        // A null or non-Boolean argument throws here; true drives the fraction up to 0.33 with a
        // spec built from 150, false drives it back to 0 with 500 and a different curve.
        val enabled = arg as Boolean
        if (enabled) {
          val from = indicator.h()
          val spec = x.d_2.l(150, 2, x.r(0.0f, 0.0f, 0.2f, 1.0f))
          x.j1_2.c(from, 0.33f, spec, FractionSetter(indicator, 0), 4)
        } else {
          val from = indicator.h()
          val spec = x.d_2.l(500, 2, x.r(0.25f, 0.0f, 0.75f, 1.0f))
          x.j1_2.c(from, 0.0f, spec, FractionSetter(indicator, 1), 4)
        }
      }
      else -> {
        val manager = target as w0.r0_2
        // When this check on the selection's b range holds, nothing is copied or collapsed.
        if (e3.n0_2.c(manager.m().b)) {
          return
        }
        val clipboard = manager.g
        if (clipboard != null) {
          val entry = d0.d_2.a(z9.t1_2.E(manager.m()))
          (clipboard as u2.h_2).a(entry)
        }
        if (collapse) {
          // Collapsing builds a range that starts and ends at this offset.
          val offset = e3.n0_2.e(manager.m().b)
          val value = w0.r0_2.e(manager.m().a, e3.e0_2.b(offset, offset))
          manager.c.invoke(value)
          manager.v = e3.n0_2(value.b)
          manager.p(l0.p0_2.None)
        }
      }
    }
  }
}
