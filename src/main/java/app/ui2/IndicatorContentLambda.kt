/*
 * Emits an indicator item's content from an optional leading slot, a label and an optional
 * trailing slot, with colours taken from the active or inactive half of a StyleSpec according to
 * selected. A node made from rowPolicy holds, in order, the leading node plus a padding-wide
 * spacer when leadingContent is set, and then a node made from columnPolicy. That column node
 * holds the label node and, when trailingContent is set, a trailing node. Every node is built by
 * the same fixed sequence of composer calls. Each composer.W call is matched by a later
 * composer.p(false), so the nesting stays balanced on every branch.
 */
package app.ui2

import androidx.wear.compose.material.MaterialTheme

internal class IndicatorContentLambda(
    private val leadingContent: Function3<*, *, *, *>?,
    private val colors: StyleSpec,
    private val selected: Boolean,
    private val padding: Float,
    private val shape: e3.o0_2,
    private val labelStyle: q1.b_2,
    private val trailingContent: Function3<*, *, *, *>?
) : (e0.x0, i1.u_2, Int) -> Unit {
    override fun invoke(scope: e0.x0, composer: i1.u_2, changed: Int) {
        // When composer.N returns false, nothing is emitted and only composer.Q runs. For example,
        // changed = 0x10 passes 0 and false, while changed = 0x01 passes 1 and true.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            val fillModifier = androidx.compose.foundation.layout.d_2.b
            val arrangement = e0.i_2.a
            val rowPolicy = e0.u0_2.a(arrangement, u1.c_2.k, composer, 48)
            // The key hash is read before the node is opened. It is written only when composer.S
            // is set or composer.K() differs, so a pass where they already match writes nothing.
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = u1.a_2.c(composer, fillModifier)
            val nodeFactory = t2.g_2.b
            // Node setup order is composer.Z, then k with nodeFactory when composer.S is set or j0
            // otherwise, then policy, locals, key hash and modifier through setPolicy, setLocals,
            // setKeyHash and setModifier. The leading, column, label and trailing nodes repeat
            // this sequence with the same four values.
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            val setPolicy = t2.g_2.e
            i1.b_2.n(composer, rowPolicy, setPolicy)
            val setLocals = t2.g_2.d
            i1.b_2.n(composer, rowLocals, setLocals)
            val setKeyHash = t2.g_2.f
            if (composer.S || composer.K() != rowKeyHash) {
                v1.a_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = t2.g_2.c
            i1.b_2.n(composer, rowModifier, setModifier)
            val modifier = u1.n_2.a

            // Optional leading content, followed by a spacer of the given width
            if (leadingContent != null) {
                composer.W(1192986581)
                val leadingModifier = androidx.compose.foundation.layout.d_2.o(modifier, u1.c_2.e, 2)
                composer.W(1511522281)
                // selected picks the active icon colour, otherwise the inactive one. The label and
                // trailing colours below follow the same rule with their own pairs.
                val leadingColor = if (selected) colors.activeIconColor else colors.inactiveIconColor
                val leadingColorState = i1.b_2.m(b2.t_2(leadingColor), composer)
                composer.p(false)
                // leadingContent is wrapped together with its colour state, and the wrapper is
                // invoked inside the leading node with the fixed argument 6.
                val leadingBlock = b0.d0_2(3, leadingColorState, leadingContent)
                val leadingLambda = q1.b_2(-2061241502, leadingBlock, true)
                val boxPolicy = e0.m_2.d(u1.c_2.a, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = u1.a_2.c(composer, leadingModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                i1.b_2.n(composer, boxPolicy, setPolicy)
                i1.b_2.n(composer, boxLocals, setLocals)
                if (composer.S || composer.K() != boxKeyHash) {
                    v1.a_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                i1.b_2.n(composer, boxModifier, setModifier)
                leadingLambda.invoke(androidx.compose.foundation.layout.a_2.a, composer, 6)
                // This closes the leading node, so the spacer that follows is a sibling inside the
                // outer node rather than a child of the leading node.
                composer.p(true)
                e0.c_2.b(composer, androidx.compose.foundation.layout.d_2.j(modifier, padding))
            } else {
                composer.W(1127450287)
            }
            // This matches whichever of the two composer.W calls ran, so both branches leave the
            // same nesting depth.
            composer.p(false)

            // The column node opened here closes only at the second-to-last composer.p(true),
            // after the label and trailing nodes.
            val columnPolicy = e0.t_2.a(e0.i_2.b, u1.c_2.l, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = u1.a_2.c(composer, modifier)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            i1.b_2.n(composer, columnPolicy, setPolicy)
            i1.b_2.n(composer, columnLocals, setLocals)
            if (composer.S || composer.K() != columnKeyHash) {
                v1.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            i1.b_2.n(composer, columnModifier, setModifier)

            composer.W(-169796795)
            val labelColor = if (selected) colors.activeLabelColor else colors.inactiveLabelColor
            val labelColorState = i1.b_2.m(b2.t_2(labelColor), composer)
            composer.p(false)
            // The label gets its colour state with shape and labelStyle. The trailing content
            // later gets MaterialTheme.b(composer).k in that same argument position.
            val labelContent = ContentStyling.styledContent(labelColorState, shape, labelStyle)
            // verticalAlignment and arrangement are shared by the label and trailing nodes, and
            // arrangement is also used by the outer node.
            val verticalAlignment = u1.c_2.j
            val labelPolicy = e0.u0_2.a(arrangement, verticalAlignment, composer, 0)
            val labelKeyHash = composer.T.hashCode()
            val labelLocals = composer.l()
            val labelModifier = u1.a_2.c(composer, modifier)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            i1.b_2.n(composer, labelPolicy, setPolicy)
            i1.b_2.n(composer, labelLocals, setLocals)
            if (composer.S || composer.K() != labelKeyHash) {
                v1.a_2.o(labelKeyHash, composer, labelKeyHash, setKeyHash)
            }
            i1.b_2.n(composer, labelModifier, setModifier)
            val rowScope = e0.x0.a
            labelContent.invoke(rowScope, composer, 6)
            composer.p(true)

            // Optional trailing content below the label
            if (trailingContent == null) {
                composer.W(628305927)
                composer.p(false)
            } else {
                // The inner composer.W is matched right after the colour state is built. The outer
                // one is matched only after the trailing node closes.
                composer.W(628305928)
                composer.W(401145213)
                val trailingColor =
                    if (selected) colors.activeSecondaryLabelColor else colors.inactiveSecondaryLabelColor
                val trailingColorState = i1.b_2.m(b2.t_2(trailingColor), composer)
                composer.p(false)
                val trailingStyled =
                    ContentStyling.styledContent(trailingColorState, MaterialTheme.b(composer).k, trailingContent)
                val trailingPolicy = e0.u0_2.a(arrangement, verticalAlignment, composer, 0)
                val trailingKeyHash = composer.T.hashCode()
                val trailingLocals = composer.l()
                val trailingModifier = u1.a_2.c(composer, modifier)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                i1.b_2.n(composer, trailingPolicy, setPolicy)
                i1.b_2.n(composer, trailingLocals, setLocals)
                if (composer.S || composer.K() != trailingKeyHash) {
                    v1.a_2.o(trailingKeyHash, composer, trailingKeyHash, setKeyHash)
                }
                i1.b_2.n(composer, trailingModifier, setModifier)
                trailingStyled.invoke(rowScope, composer, 6)
                composer.p(true)
                composer.p(false)
            }
            // These close the column node and then the outer node, in reverse order of opening.
            composer.p(true)
            composer.p(true)
        } else {
            composer.Q()
        }
    }
}
