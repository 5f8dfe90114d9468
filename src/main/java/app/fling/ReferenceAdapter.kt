/*
 * Adapts a bound function reference to a two-argument call, with behaviour chosen by kind:
 * focus-driven invalidation, flagging an element that is required but nullable, forwarding a
 * layout computation, or full focus handling for a Setup node. receiver and both arguments are
 * cast to the types each branch expects, so a mismatched kind, receiver or argument ends in a
 * ClassCastException. Any kind other than 0, 1 or 2 takes the last branch.
 */
package app.fling

import app.coroutines.CoroutineLauncher
import app.focus.FocusStatus
import app.focus.FocusValue
import app.foundation.Setup
import app.interaction.FocusEnter
import app.interaction.FocusExit
import app.json.ElementMarker
import app.layout.LayoutLimits
import app.node.NodeTraversal
import app.observers.ReadObserverLambda
import app.pinning.PinTarget
import app.serial.FieldDescriptor
import app.flow.ops.SuspendBlock
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import ui.modifier.LayoutHook

class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val previous = o as FocusValue
                val current = o2 as FocusValue
                val node = receiver as FocusAwareNode
                // Invalidation happens only on an actual change of focused state while the node is
                // attached, so a repeated focus value causes no redraw.
                if (node.isAttached && (current as FocusStatus).isFocused() != (previous as FocusStatus).isFocused()) {
                    NodeTraversal.invalidateNode(node)
                }
                return Unit
            }
            1 -> {
                val descriptor = o as FieldDescriptor
                val index = (o2 as Number).toInt()
                val marker = receiver as ElementMarker
                // For example, a child at index 2 that is not optional and whose descriptor is
                // nullable yields true, while an optional or non-nullable child yields false. The
                // flag is stored on the marker before it is returned.
                val unmarkedNull = !descriptor.isOptional(index) && descriptor.childAt(index).isNullable()
                marker.unmarkedNull = unmarkedNull
                return unmarkedNull
            }
            2 -> {
                val index = (o as Number).toInt()
                val limits = (o2 as LayoutLimits).packedValue
                // The packed limits are unwrapped and handed to the hook together with the index.
                return (receiver as LayoutHook).compute(index, limits)
            }
            else -> {
                val previous = o as FocusValue
                val current = o2 as FocusValue
                val node = receiver as Setup
                if (node.isAttached) {
                    val focused = (current as FocusStatus).isFocused()
                    if (focused != (previous as FocusStatus).isFocused()) {
                        // The callback runs first, before the coroutine launch, pinning, tracker
                        // updates and interaction events.
                        node.onFocusChange?.invoke(focused)
                        if (focused) {
                            CoroutineLauncher.launch(node.coroutineScope(), null, null, SuspendBlock(node, null, 22), 3)
                            val ref = Ref.ObjectRef<PinTarget?>()
                            // observeReads fills ref through the lambda. The pin target found
                            // there is pinned and remembered, so the loss branch can unpin that
                            // same target.
                            NodeTraversal.observeReads(node, ReadObserverLambda(7, ref, node))
                            val pinTarget = ref.element
                            pinTarget?.pin()
                            node.pinTarget = pinTarget
                            val coordinates = node.coordinates
                            // Bounds are reported only when coordinates exist and their tail node
                            // is attached.
                            if (coordinates != null && coordinates.tailNode().isAttached) {
                                node.findBoundsTracker()?.update(node.coordinates)
                            }
                        } else {
                            node.pinTarget?.unpin()
                            node.pinTarget = null
                            node.findBoundsTracker()?.update(null)
                        }
                        NodeTraversal.invalidateNode(node)
                        val source = node.interactionSource
                        if (source != null) {
                            if (focused) {
                                // A leftover FocusEnter gets its FocusExit before the new enter is
                                // emitted, so enters and exits stay paired.
                                val lastEnter = node.focusEnter
                                if (lastEnter != null) {
                                    node.emit(source, FocusExit(lastEnter))
                                    node.focusEnter = null
                                }
                                val enter = FocusEnter()
                                node.emit(source, enter)
                                node.focusEnter = enter
                            } else {
                                // On focus loss, an exit is emitted only if an enter is
                                // outstanding, and the stored enter is then cleared.
                                val lastEnter = node.focusEnter
                                if (lastEnter != null) {
                                    node.emit(source, FocusExit(lastEnter))
                                    node.focusEnter = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
