/*
 * Packs four unrelated one-argument callbacks into one class, picked by kind. owner, other, third
 * and fourth are untyped slots, and reverse is a shared Boolean flag. Kind 0 handles a tap on a
 * text field by focusing it or placing the cursor. Kind 1 pops a back stack entry, kind 2 fills
 * semantics for a pager control, and any other kind draws a path offset derived from indicator
 * sizes. Each constructor decides which object lands in which slot and invoke casts them back
 * under the same kind, so a constructor and its branch must agree.
 */
package app.callbacks2

import animation.AnimatableState
import app.ui2.Pager
import coroutines.CoroutineScope
import app.internal.dispatch.DispatchFunction
import draw.DrawScope
import focus.TextNodeState
import foundation.HostCallback
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref
import navigation.BackStackEntry
import app.navigation.NavStateStore
import platform.KeyboardController
import pointer.PointerEventData
import runtime.State
import selection.SelectionRegistrar
import semantics.SemanticsAction
import semantics.SemanticsBuilder
import semantics.SemanticsKeys
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver
import shapes.PathOffset
import text.TextRange
import textinput.TextFieldValue
import textinput.TextLayoutHolder
import theme.IndicatorDimens

class SelectionCallback : (Any?) -> Any? {
    /**
     * Only 0, 1 and 2 have their own branches in invoke; every other value, including the 3 set by
     * the third constructor, takes the drawing branch.
     */
    val kind: Int
    /**
     * The slots hold a different type per kind; for example, owner is a TextFieldState for kind 0
     * and a Ref.BooleanRef for kind 1. reverse gates cursor placement in kind 0, is passed to
     * popEntry in kind 1, is negated into the toggled state in kind 2, and flips the draw offset's
     * sign otherwise.
     */
    val owner: Any?
    val other: Any?
    val reverse: Boolean
    val third: Any?
    val fourth: Any?

    constructor(owner: Any?, other: Any?, reverse: Boolean, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.other = other
        this.reverse = reverse
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes kind to 1 and puts the two flags, the store and the previous stack into the slots the
     * kind 1 branch reads.
     */
    constructor(
        removeTrigger: Ref.BooleanRef,
        removeOthers: Ref.BooleanRef,
        managerHolder: NavStateStore,
        reverse: Boolean,
        previousStack: ArrayDeque<*>,
    ) {
        kind = 1
        owner = removeTrigger
        other = removeOthers
        third = managerHolder
        this.reverse = reverse
        fourth = previousStack
    }

    /**
     * Fixes kind to 3, which invoke handles in its else branch. The four states land in owner,
     * other, third and fourth in parameter order.
     */
    constructor(reverse: Boolean, xMax: State, xMid: AnimatableState, yMax: State, yMin: AnimatableState) {
        kind = 3
        IndicatorDimens.baseSize
        IndicatorDimens.baseSize
        this.reverse = reverse
        owner = xMax
        other = xMid
        third = yMax
        fourth = yMin
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = owner as TextFieldState
                val textState = other as TextNodeState
                val selectionRegistrar = third as SelectionRegistrar
                val textLayoutHolder = fourth as TextLayoutHolder
                val event = p1 as PointerEventData
                // An unfocused field first requests focus. A focused one only shows the keyboard,
                // if a controller is present.
                if (!holder.hasFocus()) {
                    TextNodeState.requestFocus(textState)
                } else {
                    val keyboard = holder.keyboardController
                    if (keyboard != null) {
                        (keyboard as KeyboardController).show()
                    }
                }
                // hasFocus is read again after the request, so a tap on an unfocused field stops
                // here unless focus is already reported. When reverse is false, no cursor is
                // placed either.
                if (!holder.hasFocus() || !reverse) {
                    return Unit
                }
                // With selection handles already shown, the tap goes to the selection registrar
                // and the cursor is left where it is.
                if (holder.currentHandleState() == SelectionState.Selection) {
                    selectionRegistrar.handleTap(event)
                    return Unit
                }
                // Without a layout result there is no position to map, so the tap ends here.
                val layoutResult = holder.layoutResult() ?: return Unit
                // The tap position becomes a layout offset, and mapOffset turns it into an offset
                // for the held value. Both ends of the new range use that offset, giving a
                // collapsed cursor.
                val position = layoutResult.offsetForPosition(event.position, true)
                val selectionAnchor = textLayoutHolder.mapOffset(position)
                val textFieldValue = holder.processor
                holder.onValueChange.invoke(
                    TextFieldValue.copyWithDefaults(
                        textFieldValue.value,
                        null,
                        TextRange.of(selectionAnchor, selectionAnchor),
                        5,
                    ),
                )
                // The cursor handle is shown only for non-empty text; for an empty field,
                // handleState keeps its previous value.
                if (holder.textDelegate.text.text.length > 0) {
                    holder.handleState.value = SelectionState.Cursor
                }
                return Unit
            }
            1 -> {
                val removeTrigger = owner as Ref.BooleanRef
                val removeOthers = other as Ref.BooleanRef
                val managerHolder = third as NavStateStore
                val previousStack = fourth as ArrayDeque<*>
                val entry = p1 as BackStackEntry
                // Both shared flags are set before popEntry runs, so code that reads them during
                // or after the pop sees true.
                removeTrigger.element = true
                removeOthers.element = true
                managerHolder.popEntry(entry, reverse, previousStack)
                return Unit
            }
            2 -> {
                val stateHolder = owner as Pager
                val label = other as String?
                val scope = third as CoroutineScope
                val action = fourth as () -> Unit
                val builder = p1 as SemanticsBuilder
                // The click action and the action handler both capture the same scope and action,
                // one through DispatchFunction and one through HostCallback.
                val handler = DispatchFunction(18, scope, action)
                (builder as SemanticsPropertyReceiver).set(SemanticsKeys.clickAction, SemanticsAction(null, handler))
                SemanticsProperties.setActionHandler(builder, HostCallback(scope, stateHolder, action, 19))
                // A label is added only while the pager reports not active, and never when label
                // is null.
                if (!stateHolder.isActive() && label != null) {
                    SemanticsProperties.setLabel(builder, label)
                }
                // The toggled state is the inverse of reverse, so reverse = false marks the
                // control as toggled.
                SemanticsProperties.setToggled(builder, !reverse)
                return Unit
            }
            else -> {
                val start = IndicatorDimens.expandedSize
                val end = IndicatorDimens.collapsedSize
                val xMax = owner as State
                val xMid = other as State
                val yMax = third as State
                val yMin = fourth as State
                val scope = p1 as DrawScope
                // The offset is half the gap between the expanded and collapsed sizes, scaled by
                // density and signed by reverse. For example, with sizes 10 and 4, density 2 and
                // reverse true, advance is -1 * 2 * 6 / 2 = -6.
                val sign = if (reverse) -1f else 1f
                val advance = sign * scope.density() * (start - end) / 2f
                // The four states are handed to PathOffset as they are rather than read here, and
                // the draw result is returned to the caller.
                return scope.onDraw(PathOffset(advance, xMax, xMid, yMax, yMin))
            }
        }
    }
}
