/*
 * Hash-trie map from ValueKey to ValueHolder. The Map lookup methods check the key's type first
 * and report absence for any other type, while put hands the key and its hashCode to the root trie
 * node and wraps the result. EMPTY is an empty node with size 0.
 */
package app.collect2;

import runtime.ValueHolder;
import runtime.ValueKey;
import runtime.ValueMap;

import java.util.Map;

import persistent.PersistentHashMapBase;
import persistent.TrieNode;
import result.OpenCallback;

public final class PersistentMap extends PersistentHashMapBase implements ValueMap {

    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY_NODE, 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof ValueKey)) {
            return false;
        }
        return super.containsKey((ValueKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof ValueKey)) {
            return null;
        }
        return (ValueHolder) super.get((ValueKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof ValueKey)) {
            return defaultValue;
        }
        // With a ValueKey key, defaultValue must be a ValueHolder or null, or this cast throws
        // ClassCastException.
        return (ValueHolder) super.getOrDefault((ValueKey) obj, (ValueHolder) defaultValue);
    }

    public final PersistentMap put(ValueKey key, ValueHolder value) {
        OpenCallback update = this.node.put(key, key.hashCode(), 0, value);
        // A null result returns this same instance; otherwise the size moves by update.delta, so
        // size 3 with delta 1 gives a new map of size 4.
        if (update == null) {
            return this;
        }
        return new PersistentMap((TrieNode) update.node, this.size + update.delta);
    }

    public PersistentMap(TrieNode node, int i) {
        super(node, i);
    }
}
