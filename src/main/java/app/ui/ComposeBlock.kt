/*
 * Packs up to five untyped values and an integer kind into a single two-argument function object.
 * invoke casts the composer to u_2, switches on kind, casts the stored values back to the types
 * that branch's call expects, and always returns Unit. Each constructor decides which argument
 * lands in which slot, so every branch in invoke reads the slots in a matching order. Kind 3 is
 * the longest path: it builds a fade and scale animation from one transition and caches each
 * derived object across calls, keyed on the values it depends on.
 */
package app.ui

import app.contextmenu.e_2
import android.content.Context
import android.view.View
import app.callbacks.d0_2
import app.callbacks.e2_2
import app.callbacks.f0_2
import compose.layout.n0_2
import i1.d3_2
import i1.e1_2
import i1.o_2
import i1.u_2
import i3.p_2
import i3.t_2
import app.complication.g0_2
import app.slider.a1
import app.slider.i0_2
import app.slider.m_2
import app.feed.s_2
import app.layout.h0_2
import app.layout.k1_2
import app.collect2.g_2
import app.ui2.v1_2
import app.ui3.f1_2
import app.ui3.x0
import app.ui4.z0
import u1.q_2
import u2.s0_2
import u3.v_2
import x.b1_2
import x.d_2
import x.j_2
import x.o1_2
import x.u1_2
import x.x_2
import z1.n_2

/**
 * Slots are untyped, so a kind paired with slot values of the wrong types fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
class ComposeBlock private constructor(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val fifth: Any?,
) : Function2<Any?, Any?, Any?> {

  /**
   * Stores the arguments in declaration order and takes the kind from the last parameter.
   */
  constructor(listState: e2_2?, focusRequester: n_2?, third: Any?, state: e1_2?, fifth: Any?, kind: Int) :
    this(kind, listState, focusRequester, third, state, fifth)

  /**
   * The sixth Int parameter is ignored; only the seventh becomes kind.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, unused: Int, kind: Int) :
    this(kind, first, second, third, fourth, fifth)

  /**
   * Always kind 4. The second text goes to slot two and the model to slot three, and branch 4
   * swaps them back when it calls sb.m_2.p.
   */
  constructor(firstText: String?, model: s_2?, secondText: String?, controller: g0_2?, context: Context?, unused: Int) :
    this(4, firstText, secondText, model, controller, context)

  /**
   * Always kind 2. The modifier is stored last, and branch 2 moves it back to second position for
   * v1_2.e.
   */
  constructor(scrollState: h0_2?, modifier: q_2?, firstSpec: j_2?, secondSpec: j_2?, thirdSpec: j_2?, unused: Int) :
    this(2, scrollState, firstSpec, secondSpec, thirdSpec, modifier)

  /**
   * Always kind 3. Slots end up as transition, options, content, onDismiss, state, which is the
   * order branch 3 reads them back in.
   */
  constructor(transition: r1_2?, onDismiss: Function0<*>?, options: a1?, state: e1_2?, content: q1.b_2?) :
    this(3, transition, options, content, onDismiss, state)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Any?, changed: Any?): Any? {
    val baseModifier = u1.n_2.a
    when (kind) {
      0 -> {
        val c = composer as u_2
        s8.a_2.a(
          first as String, second as String, third as q1.b_2, fourth as Function0<Unit>, fifth as q_2,
          c, i1.b_2.q(24961))
      }
      1 -> {
        val c = composer as u_2
        (first as i0_2).a(second as i3.j_2, third as t_2, fourth as p_2, fifth as i3.q_2, c, i1.b_2.q(1))
      }
      2 -> {
        val c = composer as u_2
        v1_2.e(first as h0_2, fifth as q_2, second as j_2, third as j_2, fourth as j_2, c, i1.b_2.q(1))
      }
      3 -> {
        val transition = first as r1_2
        val onDismiss = fourth as Function0<Unit>
        val options = second as a1
        val state = fifth as e1_2
        val content = third as q1.b_2
        val c = composer as u_2
        val flags = changed as Int
        // The second argument is false only when the low two bits equal 2. For example, changed =
        // 2 gives N(0, false), while changed = 3 gives N(1, true).
        if (c.N(flags and 1, (flags and 3) != 2)) {
          // The window is reached through the parent of the view read from s0_2.f. Its animations
          // are set to the platform's base Animation style and its dimming to zero.
          val parent = (c.j(s0_2.f) as View).parent
          val window = ((parent as v_2) as u3.t_2).m
          window.setWindowAnimations(android.R.style.Animation)
          window.setDimAmount(0.0f)
          val motionSchemeLocal = f1_2.a
          val effectsSpec = s6.t_2.C((c.j(motionSchemeLocal) as s6.e1_2).a(), 50.0f)
          // Factory that is later asked, with the alpha segment value, for the x_2 spec used by
          // the alpha animation.
          val alphaSpecFactory = d0_2(6, transition, effectsSpec)
          val floatConverter = d_2.j
          // When g() is false, the current state is read once inside a snapshot scope and cached,
          // and it is re-read only if c.f(transition) reports a change or c.K() returns the o_2.a
          // marker. When g() is true, it is read directly on every call.
          val isSeeking = transition.g()
          val currentStateHolder = transition.a
          val empty = o_2.a

          var currentForAlpha: Any?
          if (!isSeeking) {
            c.W(1666599280)
            val transitionChanged = c.f(transition)
            currentForAlpha = c.K()
            if (transitionChanged || currentForAlpha === empty) {
              val snapshot = s9.b_2.f()
              val readObserver = if (snapshot != null) snapshot.e() else null
              val previous = s9.b_2.i(snapshot)
              // The finally block restores the previous snapshot and read observer even if reading
              // the state throws.
              try {
                currentForAlpha = currentStateHolder.a()
              } finally {
                s9.b_2.k(snapshot, previous, readObserver)
              }
              c.g0(currentForAlpha)
            }
            c.p(false)
          } else {
            c.W(1666853325)
            c.p(false)
            currentForAlpha = currentStateHolder.a()
          }
          val currentAlphaState = currentForAlpha as x0
          c.W(-1271614454)
          // Maps state ordinal to opacity: 0 gives 0.0 and 1 gives 1.0. Any other ordinal throws.
          val initialAlpha = when (currentAlphaState.ordinal) {
            0 -> 0.0f
            1 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
          }
          c.p(false)
          val alphaTargetChanged = c.f(transition)
          var alphaTargetHolder = c.K()
          if (alphaTargetChanged || alphaTargetHolder === empty) {
            // The target and segment holders for alpha use r6.q_2 selectors 8 and 9, and scale
            // uses 10 and 11. Each is rebuilt only when the transition changes.
            alphaTargetHolder = i1.b_2.i(r6.q_2(transition, 8))
            c.g0(alphaTargetHolder)
          }
          val targetAlphaState = (alphaTargetHolder as d3_2).value as x0
          c.W(-1271614454)
          val targetAlpha = when (targetAlphaState.ordinal) {
            0 -> 0.0f
            1 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
          }
          c.p(false)
          val alphaSegmentChanged = c.f(transition)
          var alphaSegmentHolder = c.K()
          if (alphaSegmentChanged || alphaSegmentHolder === empty) {
            alphaSegmentHolder = i1.b_2.i(r6.q_2(transition, 9))
            c.g0(alphaSegmentHolder)
          }
          // Example: a change from ordinal 0 to ordinal 1 animates alpha from 0.0 to 1.0 and scale
          // from 1.25 to 1.0.
          val alphaAnimation = u1_2.c(
            transition, initialAlpha, targetAlpha,
            alphaSpecFactory.c((alphaSegmentHolder as d3_2).value, c, 0) as x_2, floatConverter, c, 196608)

          val effects = (c.j(motionSchemeLocal) as s6.e1_2).a
          // Defaults to the same motion-scheme spec with value 50 that alpha starts from, and is
          // replaced below when the flag read from m_2.a is true.
          var scaleSpec: x_2 = s6.t_2.C(effects, 50.0f)
          var currentForScale: Any?
          if (!transition.g()) {
            c.W(1666599280)
            val transitionChanged = c.f(transition)
            currentForScale = c.K()
            if (transitionChanged || currentForScale === empty) {
              val snapshot = s9.b_2.f()
              val readObserver = if (snapshot != null) snapshot.e() else null
              val previous = s9.b_2.i(snapshot)
              try {
                currentForScale = currentStateHolder.a()
              } finally {
                s9.b_2.k(snapshot, previous, readObserver)
              }
              c.g0(currentForScale)
            }
            c.p(false)
          } else {
            c.W(1666853325)
            c.p(false)
            currentForScale = currentStateHolder.a()
          }
          val currentScaleState = currentForScale as x0
          c.W(-1171433151)
          val initialScale = when (currentScaleState.ordinal) {
            0 -> 1.25f
            1 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
          }
          c.p(false)
          val scaleTargetChanged = c.f(transition)
          var scaleTargetHolder = c.K()
          if (scaleTargetChanged || scaleTargetHolder === empty) {
            scaleTargetHolder = i1.b_2.i(r6.q_2(transition, 10))
            c.g0(scaleTargetHolder)
          }
          val targetScaleState = (scaleTargetHolder as d3_2).value as x0
          c.W(-1171433151)
          val targetScale = when (targetScaleState.ordinal) {
            0 -> 1.25f
            1 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
          }
          c.p(false)
          val scaleSegmentChanged = c.f(transition)
          var scaleSegmentHolder = c.K()
          if (scaleSegmentChanged || scaleSegmentHolder === empty) {
            scaleSegmentHolder = i1.b_2.i(r6.q_2(transition, 11))
            c.g0(scaleSegmentHolder)
          }
          val scaleSegment = (scaleSegmentHolder as d3_2).value as o1_2
          c.W(1203989614)
          if (c.j(m_2.a) as Boolean) {
            scaleSpec = b1_2()
          } else {
            // This path only checks that the target ordinal is 0 or 1, throwing otherwise, and
            // leaves scaleSpec unchanged.
            val targetOrdinal = (transition.d.value as x0).ordinal
            if (targetOrdinal != 0 && targetOrdinal != 1) {
              throw NoWhenBranchMatchedException()
            }
          }
          c.p(false)
          val scaleAnimation = u1_2.c(transition, initialScale, targetScale, scaleSpec, floatConverter, c, 196608)

          // The layer block is rebuilt only when either animation object changes. It is then
          // applied on top of the base modifier.
          val animationsChanged = c.f(alphaAnimation) or c.f(scaleAnimation)
          var layerBlock = c.K()
          if (animationsChanged || layerBlock === empty) {
            layerBlock = r6.m_2(alphaAnimation, scaleAnimation, 1)
            c.g0(layerBlock)
          }
          val modifier = androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock as Function1<Any?, Unit>)
          val dismissChanged = c.f(onDismiss)
          var dismissHandler = c.K()
          // The cache key is onDismiss alone, so a different state with the same onDismiss reuses
          // the handler built earlier.
          if (dismissChanged || dismissHandler === empty) {
            dismissHandler = r6.n_2(onDismiss, state, 1)
            c.g0(dismissHandler)
          }
          // Passes the dismiss handler, the animated modifier and the options, with the content
          // wrapped as a composable lambda.
          s6.t_2.u(
            dismissHandler as Function0<Unit>, modifier, options, 0L, 0L, null, null, false,
            g_2.d(596229818, n6.d1(1, content), c), c, 100663296)
        } else {
          c.Q()
        }
      }
      4 -> {
        val c = composer as u_2
        sb.m_2.p(first as String, third as s_2, second as String, fourth as g0_2, fifth as Context, c, i1.b_2.q(49))
      }
      5 -> {
        val scrollState = first as h0_2
        val focusRequester = second as n_2
        val controller = third as g0_2
        val state = fourth as e1_2
        val target = fifth as t7.b_2
        val c = composer as u_2
        val flags = changed as Int
        if (c.N(1 and flags, (flags and 3) != 2)) {
          // The base modifier is combined with a value derived from the scroll state and with the
          // focus requester.
          val modifier = androidx.wear.compose.foundation.rotary.a_2.a(
            baseModifier, h7.x_2.K(scrollState, c, 0), focusRequester, null)
          // Passed as both the first and third padding values so those two sides match. The other
          // two values are 24 and 72.
          val horizontalPadding = 10f
          val contentPadding = n0_2(horizontalPadding, 24f, horizontalPadding, 72f)
          // The two lambda arguments both capture controller and state, and the second also
          // captures the t7.b_2 target held in slot five.
          q6.e2_2.b(
            sb.m_2.j, g_2.d(-2091427173, e_2(21, controller, state), c),
            g_2.d(2089929628, f0_2(controller, target, state, 7), c), modifier, sb.m_2.m, scrollState,
            0L, 0L, 0L, 0L, null, contentPadding, sb.m_2.n, c, 25014, 1984)
        } else {
          c.Q()
        }
      }
      else -> {
        // Any kind other than 0 through 5 lands here. The z0 content lambda captures all five
        // slots.
        val listScope = first as k1_2
        val focusRequester = second as n_2
        val items = third as List<*>
        val selection = fourth as i1.k1_2
        val state = fifth as e1_2
        val c = composer as u_2
        val flags = changed as Int
        if (c.N(flags and 1, (flags and 3) != 2)) {
          s6.t_2.r(
            listScope, null, null, null, null,
            g_2.d(1789005288, z0(listScope, focusRequester, items, selection, state), c), c, 1572864)
        } else {
          c.Q()
        }
      }
    }
    return Unit
  }
}
