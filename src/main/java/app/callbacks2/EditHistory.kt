package app.callbacks2

import androidx.compose.ui.text.input.TextFieldValue
import app.foundation.EditNode

class EditHistory {
    var head: EditNode? = null
    var tail: EditNode? = null
    var totalLength: Int = 0
    var lastEditTime: Long? = null
    var pendingMerge: Boolean = false

    fun recordEdit(value: TextFieldValue) {
        val text = value.annotatedString
        pendingMerge = false
        // An identical value records nothing.
        if (value != head?.value as TextFieldValue?) {
            if (text.text == (head?.value as TextFieldValue?)?.annotatedString?.text) {
                // Same text: only the selection or composition changed, so the top entry is replaced.
                head?.value = value
            } else {
                head = EditNode(24, head, value)
                // Pushing new text discards whatever tail held.
                tail = null
                totalLength += text.text.length

                // Once the stored text grows past the limit, the oldest entry is dropped.
                if (totalLength > 100_000) {
                    var current = head
                    // Walks to the second-to-last node: for head→A→B→C it stops at B and cuts C. A
                    // lone entry is never dropped.
                    if (current?.next as EditNode? != null) {
                        while ((current?.next as EditNode?)?.next != null) {
                            current = current?.next as EditNode?
                        }
                        current?.next = null
                    }
                }
            }
        }
    }
}
