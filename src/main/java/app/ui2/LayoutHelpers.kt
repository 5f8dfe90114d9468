/*
 * Composable functions that take an explicit composer and changed bitmasks. TabRow builds a dirty
 * mask from its arguments and skips its body when nothing changed. Otherwise it resolves defaults
 * and wraps its tabs in Surface, which emits one layout node with a remembered measure policy.
 * Both functions register a lambda on the recompose scope so they can run again with the same
 * arguments. rememberTabSelection caches its factory and restores StateFactory through its saver.
 */
package app.ui2

// Tab row: lays out the tabs and, while the indicator source reports true,
// attaches the selected tab's anchor to the modifier.
fun TabRow(
  tabs: Array<TabItem>,
  modifier: u1.q_2?,
  state: StateFactory,
  onSelect: Function1<*, *>?,
  scrollable: Boolean,
  indicatorColors: sb.e0_2,
  indicator: Function3<*, *, *, *>?,
  composer: i1.u_2,
  changed: Int,
  changedMask: Int
) {
  composer.X(-564329044)
  // Bit 2 of changedMask marks modifier as defaulted, so its group is forced to 0x30 and the base
  // modifier replaces it below.
  val modifierDefaulted = (changedMask and 2) != 0
  var dirty = (if (modifierDefaulted) {
    changed or 0x30
  } else if ((changed and 0x30) == 0) {
    changed or (if (composer.f(modifier)) 32 else 16)
  } else {
    changed
  }) or (if (composer.f(state)) 256 else 128) or 0x30c00
  composer.U(-1154331285, tabs.size)
  // The tabs group gets bit 4 if the size or any element differs from the previous pass.
  dirty = dirty or (if (composer.d(tabs.size)) 4 else 0)
  for (tab in tabs) {
    dirty = dirty or (if (composer.f(tab)) 4 else 0)
  }
  composer.p(false)
  if ((dirty and 0xe) == 0) {
    dirty = dirty or 2
  }
  val resolvedModifier: u1.q_2?
  val resolvedOnSelect: Function1<*, *>?
  if (composer.N(dirty and 1, (dirty and 0x492493) != 4793490)) {
    composer.S()
    var base: u1.q_2 = u1.n_2.a
    if ((changed and 1) != 0 && !composer.x()) {
      composer.Q()
      resolvedModifier = modifier
      resolvedOnSelect = onSelect
    } else {
      resolvedModifier = if (modifierDefaulted) base else modifier
      // In this path onSelect is ignored and replaced by an o7.r(4) instance, which is created
      // only while the slot still holds the i1.o_2.a marker.
      var remembered = composer.K()
      if (remembered === i1.o_2.a) {
        remembered = o7.r(4)
        composer.g0(remembered)
      }
      resolvedOnSelect = remembered as Function1<*, *>
    }
    composer.q()
    val active = indicatorColors.b(6, composer)
    if (active.value as Boolean) {
      val count = tabs.size
      val selected = state.selectedIndex.h()
      // Only an in-range index attaches the anchor; with 3 tabs, an index of -1 or 3 leaves base
      // unchanged.
      if (selected >= 0 && selected < count) {
        val anchor = tabs[state.selectedIndex.h()].anchor
        base = u1.a_2.a(base, b0.v_2(anchor, 5))
      }
    }
    Surface(
      resolvedModifier!!.c(base),
      q1.g_2.d(
        818392375,
        ItemWrapper(tabs, state, scrollable, indicator, active, resolvedOnSelect),
        composer
      ),
      composer,
      432
    )
  } else {
    composer.Q()
    resolvedModifier = modifier
    resolvedOnSelect = onSelect
  }
  val scope = composer.r()
  if (scope != null) {
    // The rerun lambda carries the resolved values, so a recomposition reuses the remembered
    // onSelect instead of the caller's.
    scope.d = TabRowLambda(
      tabs,
      resolvedModifier,
      state,
      resolvedOnSelect,
      scrollable,
      indicatorColors,
      indicator,
      changed,
      changedMask
    )
  }
}

// Remembers the tab selection state across recreation, starting at the given index.
fun rememberTabSelection(initial: Int, composer: i1.u_2, changed: Int, changedMask: Int): StateFactory {
  var initialIndex = initial
  // Bit 1 of changedMask means initial was omitted, so index 0 is used.
  if ((changedMask and 1) != 0) {
    initialIndex = 0
  }
  val keys = arrayOf<Any?>(initialIndex)
  val saver = StateFactory.saver
  // The cached factory is rebuilt when initialIndex differs from the stored one or the caller
  // marks it changed with 4 in bits 1–2.
  val invalid =
    ((((changed and 0xe) xor 6) > 4) && composer.d(initialIndex)) || (changed and 6) == 4
  var factory = composer.K()
  if (invalid || factory === i1.o_2.a) {
    factory = n6.i0_2(initialIndex, 2)
    composer.g0(factory)
  }
  return r1.k.d(keys, saver, factory as Function0<*>, composer, 0) as StateFactory
}

// Lays out the content as a single node with the remembered measure policy.
fun Surface(
  modifier: u1.q_2,
  content: q1.b_2,
  composer: i1.u_2,
  changed: Int
) {
  composer.X(830312296)
  var dirty = if ((changed and 6) == 0) {
    (if (composer.f(modifier)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.g(false)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.h(content)) 256 else 128)
  }
  if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
    // This is true only when composer.g(false) reported a change, which forces a new
    // ModifierWrapper.
    val invalid = (dirty and 0x70) == 32
    var remembered = composer.K()
    if (invalid || remembered === i1.o_2.a) {
      remembered = ModifierWrapper()
      composer.g0(remembered)
    }
    val measurePolicy = remembered as r2.o0_2
    val compositeKeyHash = composer.T.hashCode()
    val localMap = composer.l()
    val materialized = u1.a_2.c(composer, modifier)
    val factory = t2.g_2.b
    // Only content's own bits survive the shifts; dirty 0x100 becomes 4 when passed at the invoke
    // call below.
    val contentChanged =
      ((((((dirty shl 3) and 0x70) or ((dirty shr 6) and 0xe)) shl 6) and 0x380) or 6)
    composer.Z()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.j0()
    }
    i1.b_2.n(composer, measurePolicy, t2.g_2.e)
    i1.b_2.n(composer, localMap, t2.g_2.d)
    val setHash = t2.g_2.f
    // The hash setter runs only when S is set or the stored hash differs, so an unchanged hash is
    // not written again.
    if (composer.S || composer.K() != compositeKeyHash) {
      v1.a_2.o(compositeKeyHash, composer, compositeKeyHash, setHash)
    }
    i1.b_2.n(composer, materialized, t2.g_2.c)
    content.invoke(composer, (contentChanged shr 6) and 0xe)
    composer.p(true)
  } else {
    composer.Q()
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = q0.h_2(modifier, content, changed, 5)
  }
}
