/*
 * Walks the destinations of an IntSparseArray by index, starting before the first slot, and
 * supports removing the last one returned.
 */
package app.navigation

import androidx.recyclerview.widget.k
import app.collection.IntSparseArray
import app.collection.SparseArrayMarkers
import app.navgraph.NavDestination

/**
 * An iterator over the values of a [k].
 */
internal class SparseEntryIterator internal constructor(private val collection: k) :
    MutableIterator<NavDestination> {
    private var canRemove = false
    private var position = -1

    override fun hasNext(): Boolean = position + 1 < (collection.d as IntSparseArray).size()

    override fun next(): NavDestination {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        canRemove = true

        return (collection.d as IntSparseArray).valueAt(++position) as NavDestination
    }

    override fun remove() {
        // Removal detaches the destination from its parent and overwrites its slot with DELETED,
        // flagging garbage only when the slot was not already marked; position then steps back so
        // the following next() requests this index again, and canRemove blocks a second remove.
        check(canRemove) { "You must call next() before you can remove an element" }
        val collection = collection.d as IntSparseArray
        (collection.valueAt(position) as NavDestination).parent = null
        // Marks the slot as deleted; the array is compacted later.
        val values = collection.values
        val current = values[position]
        val deleted = SparseArrayMarkers.DELETED
        if (current !== deleted) {
            values[position] = deleted
            collection.garbage = true
        }
        position--
        canRemove = false
    }
}
