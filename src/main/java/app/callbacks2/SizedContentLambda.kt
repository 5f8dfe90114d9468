/*
 * Shows the default cursor handle either inside a box sized from packedSize or directly with the
 * given modifier. When packedSize holds a real offset, its two halves become the width and height
 * applied to the modifier. A centered box node is then emitted with that modifier, and the handle
 * is drawn inside it with no modifier of its own. Otherwise the handle receives the modifier
 * unchanged. Each path runs in its own replace group.
 */
package app.callbacks2

import composeutil.KeyHashUpdates
import compose.layout.BoxPolicies
import node.NodeSetters
import runtime.Composer
import runtime.ComposerHelpers
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer
import unit.DpOffsets

/**
 * Carries two values in one Long, read back with DpOffsets.offsetX and offsetY.
 */
class SizedContentLambda(
    val packedSize: Long,
    val modifier: Modifier,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = p2
        // When skipsInto returns false, skipToGroupEnd keeps the previously emitted content. For
        // example, changed = 2 passes false as its second argument.
        if (composer.skipsInto(changed and 1, (changed and 3) != 2)) {
            // 9205357640488583168L packs two NaN floats: the unspecified offset
            if (packedSize != 9205357640488583168L) {
                // The two branches use different replace group keys, so switching between the
                // sized and unsized paths replaces the content instead of reusing it.
                composer.startReplaceGroup(-1244013944)
                val width = DpOffsets.offsetX(packedSize)
                val height = DpOffsets.offsetY(packedSize)
                val newModifier = androidx.compose.foundation.layout.d_2.i(modifier, width, height, 0.0f, 0.0f, 12)
                val policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, newModifier)
                val factory = NodeSetters.factory
                // The node is opened and its policy, locals, key hash and modifier are written
                // before the handle runs, so the handle is emitted as the box's child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerHelpers.applyUpdate(composer, policy, NodeSetters.setMeasurePolicy)
                ComposerHelpers.applyUpdate(composer, locals, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written on first insertion or when it differs from the
                // remembered value; otherwise the node keeps the hash it has.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerHelpers.applyUpdate(composer, materialized, NodeSetters.setModifier)
                // Inside the box the handle gets a null modifier, because the caller's modifier is
                // already applied to the box itself.
                CursorHandles.defaultCursorHandle(null, composer, 0, 1)
                // end(true) closes the box node and end(false) closes the replace group, in that
                // order, mirroring how they were opened.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1243644858)
                // The unsized path emits no box node, so it needs only end(false) for its replace
                // group.
                CursorHandles.defaultCursorHandle(modifier, composer, 0, 0)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
