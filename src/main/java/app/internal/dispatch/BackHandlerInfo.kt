/*
 * Value key pairing an owner with a Long composite key; equals and hashCode both use both fields,
 * so two instances with an equal owner and the same key collide in hash sets and maps.
 */
package app.internal.dispatch

import o5.g_2

class BackHandlerInfo(val owner: Any, val compositeKey: Long) : g_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false

        if (owner != other.owner) return false
        if (compositeKey != other.compositeKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        // Combines the hashes with the usual 31 multiplier, e.g. an owner hash of 1 and a key hash
        // of 2 give 31 * 1 + 2 = 33.
        result = 31 * result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }

}
