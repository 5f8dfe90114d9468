/*
 * Serves as the base for snapshots: it holds an id, the set of ids invalid for it, a disposed flag
 * and a slot in a shared pinning table. The constructor pins an id under the shared lock. dispose
 * and onClosed release that slot, and releaseSlot makes a second release a no-op. close runs under
 * the lock, first removing this id from the global open set and then calling onClosed.
 * getParentSnapshot swaps this snapshot into the per-thread current snapshot and returns the one
 * it replaced, which releaseSnapshot can restore later.
 */
package snapshot;

import ba.Canvas2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.work.query.WorkSpecQueryAction;

public abstract class Snapshot {

    public boolean disposed;
    public SnapshotIdSet invalid;
    public long id;

    public int slot;

    public Snapshot(long j, SnapshotIdSet kVar) {
        this.invalid = kVar;
        this.id = j;
        WorkSpecQueryAction workSpecQueryAction = SnapshotKt.emptyAction;
        int pin;
        // An id of 0 takes no pin, and its slot stays -1.
        if (j != 0L) {
            // pin the lowest id that is still invalid for this snapshot, or its own id when there is none
            SnapshotIdSet idSet = getInvalid();
            long lowerBound = idSet.lowerBound;
            long[] belowBound = idSet.belowBound;
            if (belowBound != null) {
                j = belowBound[0];
            } else {
                long lowerSet = idSet.lowerSet;
                if (lowerSet != 0L) {
                    // The lowest set bit of the lower word is offset by lowerBound. For example,
                    // lowerBound 64 with lowerSet binary 100 pins 66.
                    j = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    long upperSet = idSet.upperSet;
                    if (upperSet != 0L) {
                        // The upper word covers the 64 ids after the lower word. For example,
                        // lowerBound 0 with upperSet 2 pins 65.
                        lowerBound += (long) 64;
                        j = Long.numberOfTrailingZeros(upperSet) + lowerBound;
                    }
                }
            }
            // The pinning table is shared across threads, so adding to it happens under the global
            // snapshot lock.
            synchronized (SnapshotKt.lock) {
                pin = SnapshotKt.pinningTable.add(j);
            }
        } else {
            pin = -1;
        }
        this.slot = pin;
    }

    public static void releaseSnapshot(Snapshot snapshot) {
        // This makes the given snapshot current for the calling thread. It is the undo step for
        // getParentSnapshot.
        SnapshotKt.threadSnapshot.set(snapshot);
    }

    public final void close() {
        Object obj = SnapshotKt.lock;
        synchronized (obj) {
            // The id is cleared from the open set before onClosed runs, and both happen under one
            // lock acquisition.
            updateGlobalInvalid();
            onClosed();
            Unit unit = Unit.INSTANCE;
        }
    }

    public void updateGlobalInvalid() {
        SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(getId());
    }

    public void dispose() {
        this.disposed = true;
        // The flag is set before the lock is taken. The slot is released under the lock because it
        // changes the shared pinning table.
        synchronized (SnapshotKt.lock) {
            releaseSlot();
            Unit unit = Unit.INSTANCE;
        }
    }

    public SnapshotIdSet getInvalid() {
        return this.invalid;
    }

    public abstract Function1 getReadObserver();

    public abstract boolean isReadOnly();

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract Function1 getWriteObserver();

    public abstract Snapshot takeNestedSnapshot(Function1 function1);

    public abstract void takeNestedMutableSnapshot$runtime_release();

    public final Snapshot getParentSnapshot() {
        // This both reads and replaces the per-thread snapshot, so the caller must keep the
        // returned value to restore it later.
        Canvas2 canvas2 = SnapshotKt.threadSnapshot;
        Snapshot snapshot = (Snapshot) canvas2.get();
        canvas2.set(this);
        return snapshot;
    }

    public abstract void incrementRefCount();

    public abstract void decrementRefCount();

    public abstract void writeRecord(StateRecordHolder stateObject);

    public final void releaseSlot() {
        int i2 = this.slot;
        // A negative slot means nothing is pinned or the pin was already released. Setting it to
        // -1 makes repeated calls a no-op.
        if (i2 >= 0) {
            SnapshotKt.releasePin(i2);
            this.slot = -1;
        }
    }

    public void setId(long j) {
        this.id = j;
    }

    public void onClosed() {
        releaseSlot();
    }

    public void setInvalid(SnapshotIdSet kVar) {
        this.invalid = kVar;
    }

    public void setWriteCount(int i2) {
        // Subclasses that track writes must override this. The base version always throws.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

}
