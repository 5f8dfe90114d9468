/*
 * Stores a set of bit flags in an atomic integer. Other threads can read it, and bits are added
 * with a compare-and-set loop so updates from several threads are not lost.
 */
package snapshot;

import androidx.compose.runtime.internal.AtomicInt;

public abstract class SnapshotFlags implements StateRecordHolder {
    public final AtomicInt flags = new AtomicInt(0);

    public final boolean hasFlag(int i2) {
        return (this.flags.get() & i2) != 0;
    }

    public final void addFlag(int i2) {
        AtomicInt atomicInt;
        int i3;
        do {
            atomicInt = this.flags;
            i3 = atomicInt.get();
            // If any requested bit is already set, this returns without writing. Otherwise it
            // retries until compareAndSet succeeds, so a value changed by another thread is read
            // again.
            if ((i3 & i2) != 0) {
                return;
            }
        } while (!atomicInt.compareAndSet(i3, i3 | i2));
    }
}
