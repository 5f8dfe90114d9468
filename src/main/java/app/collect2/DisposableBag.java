/*
 * Releases a group of disposables with one dispose call: for each entry, in list order, it removes
 * that entry's disposable from the shared owners set and then disposes it. Start and stop
 * callbacks do nothing.
 */
package app.collect2;

import runtime.Disposable;
import runtime.DisposableEntry;

import collection.ObjectList;

import java.util.Set;

public final class DisposableBag implements Disposable {

    public final Set owners;
    public final ObjectList entries;

    public DisposableBag(Set set) {
        this.owners = set;
        this.entries = new ObjectList(new DisposableEntry[16]);
    }

    @Override // runtime.Disposable
    public final void dispose() {
        // Only the first size slots of the backing array hold entries.
        Object[] array = this.entries.items;
        int size = this.entries.size;
        for (int i = 0; i < size; i++) {
            Disposable d = ((DisposableEntry) array[i]).disposable;
            this.owners.remove(d);
            d.dispose();
        }
    }

    @Override // runtime.Disposable
    public final void onStart() {
    }

    @Override // runtime.Disposable
    public final void onStop() {
    }
}
