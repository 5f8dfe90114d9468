/*
 * Immutable holder for one integer index.
 */
package app.slider;

public final class ItemIndex {
    public final int index;

    public ItemIndex(int idx) {
        index = idx;
    }
}
