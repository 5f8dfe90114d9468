/*
 * Draws one picker row as a full-width box node with the row's label text centred inside it.
 * invoke receives the picker scope, the row index, a flag and the Composer. The index is passed to
 * labelProvider to get the text and to enabledProvider to choose the colour. The node is emitted
 * by hand, so the start, update and end calls must stay in this order.
 */
package app.ui4

import graphics.ColorFactory
import graphics.Colors
import helpers.ArgumentChecks
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function5
import compose.layout.BoxPolicies
import node.NodeSetters
import runtime.Composer
import runtime.NodeUpdater
import theme.ThemeColors
import typography.TextStyle
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import wearui.PickerScope
import wearui.Texts

class LabelRow(
    val textStyle: TextStyle,
    val labelProvider: Function1<Any?, Any?>,
    val enabledProvider: Function1<Any?, Any?>
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        p1 as PickerScope
        val intValue = p2 as Int
        val booleanValue = p3 as Boolean
        val composerImpl = p4 as Composer
        val modifier = EmptyModifier.instance
        val modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val position = composerImpl.compoundKeyHash.hashCode()
        val propsUpdater = composerImpl.currentLocals()
        val materialized = ModifierMaterializer.materialize(composerImpl, modifierFillMaxWidth)
        val constructor = NodeSetters.constructor
        // Emits the box node that hosts the label.
        composerImpl.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and then updated.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        // The measure policy, locals, key hash and modifier are set after the node exists and
        // before its child text is emitted.
        NodeUpdater.update(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.update(composerImpl, propsUpdater, NodeSetters.setLocals)
        val keySetter = NodeSetters.setKeyHash
        // The key hash is written only when inserting or when the remembered value differs from
        // it, so an unchanged key costs no write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != position) {
            ArgumentChecks.setCompositeKeyHash(position, composerImpl, position, keySetter)
        }
        NodeUpdater.update(composerImpl, materialized, NodeSetters.setModifier)
        // labelProvider must return a String for this index, or the cast throws.
        val label = labelProvider.invoke(intValue) as String
        // A disabled row, where enabledProvider returns false, always gets a fixed ARGB colour
        // regardless of the flag. An enabled row is the theme's primary colour when the flag is
        // true and gray otherwise.
        val color = if (!(enabledProvider.invoke(intValue) as Boolean)) ColorFactory.fromArgb(
            4285887861L,
        ) else if (booleanValue) ThemeColors.current.primary else Colors.gray
        val center = Alignments.center
        Texts.text(
            label,
            androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.a_2.a.b(
                    modifier,
                    center,
                ),
                null,
                3,
            ),
            color,
            0L,
            0L,
            0L,
            0,
            false,
            1,
            0,
            null,
            textStyle,
            composerImpl,
            0,
            3072,
            57336,
        )
        // This closes the node opened by startReusableNode; without it, later content would be
        // placed inside this box.
        composerImpl.endNode(true)
        return Unit
    }
}
