/*
 * Composes the entry at one index of the lists built by RadioListContent, in a variant picked by
 * `title` as set by the constructor. Variant 0 wires a RadioItemClick and a RadioLabel with title
 * 0. Variant 1 wires a ShowFormatAction and a RadioLabel with title 2. Both compute change bits
 * and call composer.Q when composer.N returns false. Otherwise they mark the entry selected when
 * `action` equals kind[index], and they pass a cached click handler and the label content to
 * v1_2.b.
 */
package app.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.d_2
import app.complication.MainViewModel
import edit.EditAction
import i1.e1_2
import i1.o_2
import i1.u_2
import k5.v_2
import app.layout.r0_2
import app.collect2.g_2
import app.ui2.i2_2
import app.ui3.t1_2
import app.ui3.v1_2
import app.ui4.ShowFormatAction
import u1.n_2
import ui.modifier.h_2

class RadioOptionItem private constructor(
    @JvmField val title: Int,
    @JvmField val labels: List<*>,
    @JvmField val opts: h_2,
    @JvmField val action: String,
    @JvmField val kind: List<*>,
    @JvmField val idx: MainViewModel,
    @JvmField val ctx: Context,
    @JvmField val style: Any,
    @JvmField val `val`: Any,
) : Function4<r0_2, Int, u_2, Int, Unit> {

    constructor(
        labels: List<*>,
        opts: h_2,
        action: String,
        kind: List<*>,
        idx: MainViewModel,
        style: List<*>,
        ctx: Context,
        `val`: v_2,
    ) : this(0, labels, opts, action, kind, idx, ctx, style, `val`)

    constructor(
        labels: List<*>,
        opts: h_2,
        action: String,
        kind: List<*>,
        style: EditAction,
        idx: MainViewModel,
        ctx: Context,
        `val`: e1_2,
    ) : this(1, labels, opts, action, kind, idx, ctx, style, `val`)

    /**
     * `index` must be in range for `labels` and `kind` (and, in variant 0, the values list), or
     * the lookups throw. Trace: with changed = 0 and both composer.f and composer.d returning
     * false, dirty = 2 or 16 = 18. 18 and 0x93 is 18, not 146, so composer.N gets true as its
     * second argument.
     */
    override fun invoke(scope: r0_2, index: Int, composer: u_2, changed: Int) {
        when (title) {
            0 -> {
                val onDone = `val` as v_2
                val values = style as List<*>
                // Compose change bits for the item scope and the index
                var dirty = if ((changed and 6) == 0) {
                    (if ((if ((changed and 8) == 0) composer.f(scope) else composer.h(scope))) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                val alwaysChanged = true
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    val label = labels[index] as String
                    composer.W(556895692)
                    val weighted = d_2.c(n_2.a, 1.0f)
                    val transformedHeight = i2_2.A(weighted, scope, opts)
                    val transformation = s6.t_2.t(scope, opts)
                    val selected = action == kind[index]
                    val colors = t1_2.a(composer)
                    // The index term is false when the index bits hold 16: 16 xor 0x30 is 32,
                    // which passes the <= 32 test, and 16 != 32. It is true when they hold 32,
                    // because (dirty and 0x30) == 32 makes the condition false.
                    val invalid = composer.h(idx) or composer.h(values) or
                        (if (((dirty and 0x70 xor 0x30) <= 32 || !composer.d(index)) && (dirty and 0x30) != 32) false else alwaysChanged) or
                        composer.h(ctx) or composer.h(onDone)
                    // The value from composer.K stays the handler unless a term in `invalid` is
                    // true or it equals o_2.a. Every input the handler captures must therefore
                    // appear in `invalid`, or a changed input would leave the earlier handler in
                    // place.
                    var onClick = composer.K()
                    if (invalid || onClick == o_2.a) {
                        // RadioItemClick launches LocaleSwitcher with values[index] and then pops
                        // the back stack.
                        val click = RadioItemClick(idx, values, index, ctx, onDone)
                        composer.g0(click)
                        onClick = click
                    }
                    v1_2.b(
                        selected, onClick as Function0<*>, transformedHeight, false, null, colors, null, transformation, null,
                        g_2.d(192730566, RadioLabel(label, 0), composer), composer, 0, 48, 1752,
                    )
                    composer.p(false)
                } else {
                    composer.Q()
                }
            }
            else -> {
                val editAction = style as EditAction
                // Compose change bits for the item scope and the index
                var dirty = if ((changed and 6) == 0) {
                    (if ((if ((changed and 8) == 0) composer.f(scope) else composer.h(scope))) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                val alwaysChanged = true
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    val label = labels[index] as String
                    composer.W(1084422030)
                    val weighted = d_2.c(n_2.a, 1.0f)
                    val transformedHeight = i2_2.A(weighted, scope, opts)
                    val transformation = s6.t_2.t(scope, opts)
                    val current = action
                    val values = kind
                    val selected = current == values[index]
                    val colors = t1_2.a(composer)
                    // The EditAction enters the change check through its ordinal, alongside the
                    // view model and the state held in `val`.
                    val actionChanged = composer.d(editAction.ordinal) or composer.h(idx) or composer.h(`val`)
                    val invalid = composer.h(values) or actionChanged or
                        (if (((dirty and 0x70 xor 0x30) <= 32 || !composer.d(index)) && (dirty and 0x30) != 32) false else alwaysChanged) or
                        composer.h(ctx)
                    var onClick = composer.K()
                    if (invalid || onClick == o_2.a) {
                        val state = `val` as e1_2
                        val click = ShowFormatAction(state, editAction, idx, kind, index, ctx)
                        composer.g0(click)
                        onClick = click
                    }
                    // RadioLabel title 2 turns an empty label string into the placeholder.
                    v1_2.b(
                        selected, onClick as Function0<*>, transformedHeight, false, null, colors, null, transformation, null,
                        g_2.d(430806188, RadioLabel(label, 2), composer), composer, 0, 48, 1752,
                    )
                    composer.p(false)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
