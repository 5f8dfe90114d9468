/*
 * Iterates a persistent vector stored as a trie holding a multiple of 32 elements plus a tail
 * array. Positions below the trie size come from a TrieWalker, and the rest come from tail, offset
 * by that size. The outer index tracks the whole-vector position while the walker keeps its own
 * cursor.
 */
package app.collect;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends BaseListIterator {
    public final TrieWalker trie;
    public final Object[] tail;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Elements held in the trie: size - 1 rounded down to a multiple of 32.
        int rootSize = (size - 1) & ~0x1f;
        // Example: size 40 gives a trie size of 32; a start of 35 leaves the walker at 32, and the
        // first tail read uses slot 35 - 32 = 3.
        index = index > rootSize ? rootSize : index;
        this.trie = new TrieWalker(root, index, rootSize, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieWalker walker = this.trie;
        if (walker.hasNext()) {
            this.index++;
            return walker.next();
        }
        int i = this.index;
        this.index = i + 1;
        return this.tail[i - walker.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        TrieWalker walker = this.trie;
        // Above the trie size the previous element is in the tail; at exactly the trie size it is
        // the walker's last element.
        if (i > walker.size) {
            i = this.index - 1;
            this.index = i;
            return this.tail[i - walker.size];
        }
        this.index = i - 1;
        return walker.previous();
    }
}
