/*
 * Renders one item as a node with policy e0.m_2.d(u1.c_2.a, false) and hands the item's content to
 * owner.e.d. When the item is neither pressed nor selected, a p0_2 pointer handler built from
 * sourceState, position and onAction is put on the modifier. It is rebuilt only when a composer
 * check on one of those returns true or K returns the empty object.
 */
package app.ui2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import i1.d3_2

class PointerClickHandler(
    val owner: i0_2,
    val selected: Boolean,
    val sourceState: s0_2,
    val position: Int,
    val onAction: (Any?) -> Any?,
    val isPressedState: d3_2
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The four arguments arrive untyped and are cast, so arguments of the wrong type throw
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val item = o as y0_2
        val index = o1 as Int
        val composer = o2 as i1.u_2
        val changed = o3 as Int
        // For item, bit 3 of changed selects composer.h instead of composer.f; either way 4 or 2
        // fills bits 1 to 3.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(item) else composer.h(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // False only when bit 0 is clear and bits 1, 4 and 7 are set (0x93 masked to 146).
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            val isPressed = isPressedState.value as Boolean
            var modifier: u1.q_2 = u1.n_2.a
            val isSelected = selected
            if (!isPressed && !isSelected) {
                composer.W(-1083070444)
                val key = Unit
                val state = sourceState
                val stateChanged = composer.f(state)
                val slot = position
                val slotChanged = stateChanged or composer.d(slot)
                val action = onAction
                val actionChanged = slotChanged or composer.f(action)
                var handler = composer.K()
                if (actionChanged || handler === i1.o_2.a) {
                    handler = p0_2(state, slot, action)
                    composer.g0(handler)
                }
                modifier = n2.c0_2.a(modifier, key, handler as PointerInputEventHandler)
                composer.p(false)
            } else {
                composer.W(784415664)
                composer.p(false)
            }
            val boxPolicy = e0.m_2.d(u1.c_2.a, false)
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val materialized = u1.a_2.c(composer, modifier)
            val constructor: t2.c0_2 = t2.g_2.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            i1.b_2.n(composer, boxPolicy, t2.g_2.e)
            i1.b_2.n(composer, locals, t2.g_2.d)
            val setHash: t2.f_2 = t2.g_2.f
            if (composer.S || composer.K() != hashCode) {
                v1.a_2.o(hashCode, composer, hashCode, setHash)
            }
            i1.b_2.n(composer, materialized, t2.g_2.c)
            // dirty and 0x7e passes on the item and index fields (bits 1 to 6) alongside
            // isSelected.
            owner.e.d(item, index, isSelected, composer, dirty and 0x7e)
            composer.p(true)
        } else {
            composer.Q()
        }
        return Unit
    }
}
