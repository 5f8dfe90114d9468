/*
 * Renders a single string as a label in one of several styles chosen by an integer kind. invoke
 * casts the composer and flags, and for most kinds renders only when c.N accepts the flags.
 */
package app.ui

import androidx.compose.foundation.layout.d_2
import b2.t_2
import i1.u_2
import ui.brush.k
import app.ui2.z2_2
import app.ui3.m0_2
import app.ui3.n0_2
import app.ui3.p3_2
import app.ui3.v3_2
import app.ui3.w3_2
import app.ui4.m_2
import u1.n_2

/**
 * Kinds 2 and 3 share one style, as do kinds 9 through 12.
 */
class LabelContent(@JvmField val text: String, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    val c = composer as u_2
    val flags = changed as Int
    // Kinds 4, 8, 13 and above, and negative kinds, fall through to m_2.s without checking the
    // flags.
    when (kind) {
      // The check passes false only when bits 0x11 equal 16. For example, changed = 16 gives N(0,
      // false), and changed = 17 gives N(1, true).
      0 -> if (c.N(flags and 1, (flags and 0x11) != 16)) {
        z2_2.a(text, d_2.c(n_2.a, 1.0f), 0L, 0L, 0L, 0L, 2, false, 2, 0, null, null, c, 48, 3120, 120828)
      } else {
        c.Q()
      }
      1 -> if (c.N(flags and 1, (flags and 0x11) != 16)) {
        val color = ub.b_2.a.a
        z2_2.a(text, null, color, 0L, 0L, 0L, 2, false, 1, 0, null, null, c, 0, 3120, 120826)
      } else {
        c.Q()
      }
      2, 3 -> if (c.N(flags and 1, (flags and 0x11) != 16)) {
        p3_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
      } else {
        c.Q()
      }
      5 -> if (c.N(flags and 1, (flags and 0x11) != 16)) {
        val color = t_2.d
        p3_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, c, 384, 0, 131066)
      } else {
        c.Q()
      }
      6 -> if (c.N(flags and 1, (flags and 0x11) != 16)) {
        p3_2.b(text, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, c, 0, 3120, 120830)
      } else {
        c.Q()
      }
      7 -> if (c.N(flags and 1, (flags and 0x11) != 16)) {
        // Color and text style are read from the composer through n0_2.a and w3_2.b rather than
        // being fixed.
        val color = (c.j(n0_2.a) as m0_2).a
        val style = (c.j(w3_2.b) as v3_2).i
        p3_2.b(text, null, color, 0L, 0L, k(3), 0L, 0, false, 0, 0, null, style, c, 0, 0, 65018)
      } else {
        c.Q()
      }
      9, 10, 11, 12 -> if (c.N(flags and 1, (flags and 0x11) != 16)) {
        z2_2.a(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
      } else {
        c.Q()
      }
      else -> m_2.s(null, null, text, c, 0, 3)
    }
    return Unit
  }
}
