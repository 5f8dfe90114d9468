/*
 * Acts as a four-argument composable callback whose behavior is fixed by arity. For arity 0 it
 * records whether the item scope changed in the flag word and forwards scope, composer and the
 * masked flags to content, or skips the group. For any other arity it folds in the scope and
 * skip-flag changes, then emits either a node filled with the color scheme's background holding
 * content, or an empty group; both paths open a replace group that the shared end(false) closes.
 */
package app.layout

import app.composable.ComposableBlock
import app.effects.LayerBlock
import app.graphics.BasicShapes
import app.node.NodeSetters
import app.runtime.NodeUpdater
import app.runtime.SlotComposer
import app.runtime.SlotMarkers
import app.support.CompositionHelpers
import app.theme.ColorScheme
import app.theme.ThemeLocals
import app.ui.Alignments
import app.ui.Materializer
import compose.layout.BoxPolicies
import compose.layout.OverlayScope

/**
 * Composable slot wrapper selected by [arity].
 *
 * 0: passes the item scope on to [content].
 * Otherwise: when the flag is false, places [content] inside a box drawn with the
 * background color of the color scheme.
 */
internal class ComposableSlotLambda(
    @JvmField val arity: Int,
    @JvmField val content: ComposableBlock,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (arity) {
            0 -> {
                val scope = p1 as TransformingLazyColumnItemScope
                val composer = p3 as SlotComposer
                var changed = p4 as Int
                // When bits 1–2 of changed are clear, the composer is asked about the scope and 4
                // is ORed in if it reports a change, 2 otherwise; bit 8 selects changedInstance
                // over changed.
                if ((changed and 6) == 0) {
                    val scopeChanged =
                        if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                // Example: changed 0 with an unchanged scope becomes 2, so the second argument is
                // true (2 and 0x83 is 2); a value of 130 makes it false and leaves the skip
                // decision to the composer.
                if (composer.shouldExecute(changed and 1, (changed and 0x83) != 130)) {
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as OverlayScope
                val skipContent = p2 as Boolean
                val composer = p3 as SlotComposer
                val changed = p4 as Int
                var dirty =
                    if ((changed and 6) == 0) {
                        (if (composer.changed(scope)) 4 else 2) or changed
                    } else {
                        changed
                    }
                // The skip flag is folded into bits 4–5 the same way, 32 when the composer reports
                // a change and 16 otherwise. Example: changed 0 with both values the same gives
                // dirty 2 or 16 = 18, so the check below passes true.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedBoolean(skipContent)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    if (!skipContent) {
                        composer.startReplaceGroup(-1702161163)
                        val background =
                            androidx.compose.foundation.a_2.a(
                                scope.fillModifier(),
                                (composer.consume(ThemeLocals.colorScheme) as ColorScheme).backgroundColor,
                                BasicShapes.rectangle,
                            )
                        // The LayerBlock is created only while the slot still holds
                        // SlotMarkers.empty, so the first composition stores it and later ones
                        // reuse the same instance.
                        var layerBlock = composer.rememberedValue()
                        if (layerBlock === SlotMarkers.empty) {
                            layerBlock = LayerBlock(24)
                            composer.updateRememberedValue(layerBlock)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val layered =
                            androidx.compose.ui.graphics.a_2.a(background, layerBlock as Function1<Any?, Any?>)
                        val measurePolicy = BoxPolicies.resolvePolicy(Alignments.boxDefault, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap()
                        val materialized = Materializer.materialize(composer, layered)
                        val constructor = NodeSetters.constructor
                        // Node creation and the setters below sit between startReusableNode and
                        // end(true); while inserting a new node is built, otherwise the existing
                        // one is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                        val setKeyHash = NodeSetters.setCompositeKeyHash
                        // The key hash is written on insertion or when the remembered value
                        // differs from it, so an unchanged hash is not reapplied.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositionHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                        content.invoke(composer, 0)
                        composer.end(true)
                    } else {
                        // A replace group is opened even when content is skipped, keeping the
                        // end(false) below balanced for both branches.
                        composer.startReplaceGroup(-1708798232)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
