/*
 * Provides list iterators over one array or one repeated object. Each move first checks hasNext or
 * hasPrevious and throws NoSuchElementException when that check fails, then shifts index by one.
 */
package app.collect;

import java.util.NoSuchElementException;

/** Kind 0 walks an array; kind 1 repeats a single element. */
public final class ElementIterator extends BaseListIterator {
    public final int kind;
    public final Object data;

    public ElementIterator(Object[] elements, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.data = elements;
    }

    /**
     * The size passed up is 1, so only one element position exists.
     */
    public ElementIterator(Object element, int index) {
        super(index, 1);
        this.kind = 1;
        this.data = element;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // next reads at index and then advances, while previous steps back first and then
                // reads. Example: with the cursor at 2, next returns element 2 and leaves 3, and
                // previous then returns element 2 again.
                Object element = ((Object[]) this.data)[this.index];
                this.index++;
                return element;
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                return this.data;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return ((Object[]) this.data)[this.index];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.data;
        }
    }
}
