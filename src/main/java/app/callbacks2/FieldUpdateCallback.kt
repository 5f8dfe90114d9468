/*
 * Routes text field events through one (Any?) -> Any? callback whose kind picks the handler, and
 * every handler acts on the shared TextFieldState. Kind 0 stores the touch-mode flag, kind 1
 * processes a new TextFieldValue, and other kinds forward a key event's code to the keyboard
 * action runner.
 */
package app.callbacks2

import text.TextRanges
import textinput.KeyEventData
import textinput.TextFieldValue

class FieldUpdateCallback(
    val state: TextFieldState,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                state.inTouchMode.value = p1 as Boolean
                return Unit
            }
            1 -> {
                val state = state
                val justAutofilled = state.justAutofilled
                val value = p1 as TextFieldValue
                // Only a change of the text resets the handles and autofill state; a value that
                // differs in selection alone skips this block. When untransformedText is null, the
                // new text is compared against null.
                if (value.text.text != state.untransformedText?.text) {
                    state.handleState.value = SelectionState.None
                    // The first text change after autofill only consumes the justAutofilled flag
                    // and leaves the highlight on. A later change turns the highlight off.
                    if (justAutofilled.value as Boolean) {
                        justAutofilled.value = false
                    } else {
                        state.autofillHighlightOn.value = false
                    }
                }
                // Previews are cleared for every incoming value, not only for text changes, before
                // the value reaches onValueChangeOriginal.
                val zero = TextRanges.zero
                state.setSelectionPreview(zero)
                state.setDeletionPreview(zero)
                state.onValueChangeOriginal.invoke(value)
                val textLayoutState = state.recomposeScope
                // When owner is null, no invalidation happens.
                textLayoutState.owner?.invalidate(textLayoutState, null)
                return Unit
            }
            2 -> {
                val event = p1 as KeyEventData
                val listener = state.keyboardActionRunner
                listener.runAction(event.code)
                return Unit
            }
            else -> {
                val event2 = p1 as KeyEventData
                val manager = state.keyboardActionRunner
                return manager.runAction(event2.code)
            }
        }
    }
}
