/*
 * Packs several composable bodies into one (Composer, Int) -> Unit object. The kind field picks
 * which body invoke runs, and the untyped first and second fields plus packedValue carry that
 * body's arguments. Each constructor fixes how its arguments map onto first and second, and invoke
 * casts them back under the same kind, so a constructor and its branch must stay in step. Kinds 0
 * to 2 forward to a cursor handle, an image or a padded screen. Any other kind emits two nested
 * layout nodes itself: an outer box built from packedValue and an inner box with a theme-driven
 * layer block. It then runs the stored content inside them.
 */
package app.callbacks2

import common.ScreenLayouts
import composeutil.KeyHashUpdates
import graphics.ImageBitmap
import graphics.Shapes
import images.Images
import app.collect2.ComposableLambda
import compose.layout.BoxPolicies
import layout.PaddingValues
import node.NodeSetters
import runtime.Composer
import runtime.ComposerHelpers
import runtime.Composers
import selection.OffsetProvider
import theme.ThemeHolder
import theme.ThemeLayerBlock
import theme.ThemeLocals
import ui.Alignments
import ui.BaseModifier
import ui.Modifier
import ui.ModifierMaterializer

class ContentLambda : (Composer, Int) -> Unit {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own branches; every other value,
     * including the 3 set by the second constructor, falls to the else branch.
     */
    val kind: Int
    /**
     * Passed through unchanged to the kind 0 to 2 callees. In the else branch it reaches the
     * layout only through the outer box's modifier, where it goes to a_2.a together with the
     * rectangle shape.
     */
    val packedValue: Long
    /**
     * Typed Any? because its meaning depends on kind: an OffsetProvider, ImageBitmap,
     * PaddingValues or ComposableLambda. second holds the matching Modifier or ComposableLambda.
     */
    val first: Any?
    val second: Any?

    constructor(packedValue: Long, padding: PaddingValues, content: ComposableLambda, flags: Int) {
        kind = 2
        this.packedValue = packedValue
        first = padding
        second = content
    }

    /**
     * Builds the kind 3 body and stores the pair the other way round from kind 2: content goes in
     * first and the modifier in second, matching the casts in the else branch.
     */
    constructor(packedValue: Long, modifier: Modifier, content: ComposableLambda) {
        kind = 3
        this.packedValue = packedValue
        second = modifier
        first = content
    }

    /**
     * General form for any kind. The first value must match that kind's cast (OffsetProvider for
     * 0, ImageBitmap for 1, ComposableLambda for anything above 2), or invoke throws
     * ClassCastException.
     */
    constructor(first: Any?, modifier: Modifier, packedValue: Long, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        second = modifier
        this.packedValue = packedValue
    }

    /**
     * Dispatches on kind. Only the else branch inspects the incoming changed bits; kinds 0 to 2
     * pass their callee a fixed constant run through updateChangedFlags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = p2
        when (kind) {
            0 -> {
                val block = first as OffsetProvider
                val modifier = second as Modifier
                val changed2 = ComposerHelpers.updateChangedFlags(1)
                CursorHandles.cursorHandle(block, modifier, packedValue, composer, changed2)
            }
            1 -> {
                val block = first as ImageBitmap
                val modifier = second as Modifier
                val changed2 = ComposerHelpers.updateChangedFlags(3121)
                Images.image(block, modifier, packedValue, composer, changed2)
            }
            2 -> {
                val block = first as PaddingValues
                val modifier = second as ComposableLambda
                val changed2 = ComposerHelpers.updateChangedFlags(1)
                ScreenLayouts.paddedScreen(packedValue, block, modifier, composer, changed2)
            }
            else -> {
                val arg1 = second as Modifier
                val arg2 = first as ComposableLambda
                // The low two bits of changed feed skipsInto. For example, changed = 2 makes the
                // second argument false, while 0 or 3 make it true. When skipsInto returns false,
                // the whole group is skipped and neither node below is touched.
                if (composer.skipsInto(changed and 1, (changed and 3) != 2)) {
                    // This theme holder drives both the remembered layer block and the colors of
                    // the trailing content lambda.
                    val holder2 = composer.consume(ThemeLocals.localTheme) as ThemeHolder
                    val modifier2 = androidx.compose.foundation.layout.d_2.b(BaseModifier.instance, 1.0F)
                    val shape = Shapes.rectangle
                    val modifier3 = androidx.compose.foundation.a_2.a(modifier2, packedValue, shape)
                    val align = Alignments.topStart

                    // Outer box node carrying the background
                    val outerPolicy = BoxPolicies.boxMeasurePolicy(align, false)
                    // The key hash, local map and materialized modifier are captured before the
                    // node is opened, then written into it by the setters below.
                    val outerKeyHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap()
                    val outerModifier = ModifierMaterializer.materialize(composer, modifier3)
                    val factory = NodeSetters.factory
                    // Opening a node takes startReusableNode followed by createNode when
                    // inserting, or useNode otherwise. Each node opened in this branch is closed
                    // by one of the two end(true) calls at its end.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposerHelpers.applyUpdate(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setCompositionLocals
                    ComposerHelpers.applyUpdate(composer, outerLocals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash setter runs on first insertion, or when the remembered value
                    // differs from the current hash. An unchanged hash therefore costs no node
                    // write.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        KeyHashUpdates.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposerHelpers.applyUpdate(composer, outerModifier, setModifier)

                    // Inner box node with the remembered layer block
                    val boxPolicy = androidx.compose.foundation.layout.d_2.b(arg1, 1.0F)
                    // The layer block is remembered across recompositions. It is rebuilt only when
                    // holder2 changed or nothing was remembered yet (the Composers.empty
                    // sentinel), so a stable theme keeps the same block instance.
                    val holderChanged = composer.changed(holder2)
                    var layerBlock = composer.rememberedValue()
                    if (holderChanged || layerBlock === Composers.empty) {
                        layerBlock = ThemeLayerBlock(holder2, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layeredModifier = androidx.compose.ui.graphics.a_2.a(boxPolicy, layerBlock as (Any?) -> Unit)
                    val innerPolicy = BoxPolicies.boxMeasurePolicy(align, false)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, layeredModifier)
                    // The inner node reuses the outer node's factory, alignment and setters.
                    // Because it is opened before the outer one is closed, it becomes the outer
                    // node's child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.applyUpdate(composer, innerPolicy, setMeasurePolicy)
                    ComposerHelpers.applyUpdate(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        KeyHashUpdates.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposerHelpers.applyUpdate(composer, innerModifier, setModifier)
                    // The stored content runs first inside the inner box, with the a_2.a scope and
                    // a fixed flag of 6. The theme-colored lambda is emitted after it in the same
                    // box.
                    arg2.invokeWithScope(androidx.compose.foundation.layout.a_2.a, composer, 6)
                    val colors = holder2.colors
                    val contentBlock = androidx.wear.compose.material3.a_2(colors)
                    ComposableLambda(-1149020734, contentBlock, true).invoke(composer, 0)
                    // The first end closes the inner node and the second closes the outer one.
                    // Dropping either would leave the composer's node nesting unbalanced.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Nothing is emitted or updated; the previously composed content of this group
                    // is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
