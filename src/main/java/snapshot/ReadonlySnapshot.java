/*
 * Models a snapshot that can only be read. It counts references, rejects all writes and nests
 * read-only snapshots that share its id and invalid set. When the count reaches zero, close runs.
 * dispose takes away the reference it owns, and the first call only also marks the snapshot
 * disposed and frees its pin slot. A nested snapshot gets a read observer merged from the one
 * passed in and this snapshot's own observer.
 */
package snapshot;

import kotlin.jvm.functions.Function1;
import app.work.query.WorkSpecQueryAction;

public final class ReadonlySnapshot extends Snapshot {
    public final Function1 readObserver;
    public int refCount;

    public ReadonlySnapshot(long j, SnapshotIdSet kVar, Function1 function1) {
        super(j, kVar);
        this.readObserver = function1;
        // The creator holds the first reference, so one decrement without a matching increment
        // closes the snapshot.
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // A second dispose returns here and cannot decrement the count again.
        if (this.disposed) {
            return;
        }
        // The count is decremented before the disposed flag is set. If this was the last
        // reference, close runs before the base dispose.
        decrementRefCount();
        super.dispose();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void incrementRefCount() {
        this.refCount++;
    }

    @Override
    public final void decrementRefCount() {
        int i2 = this.refCount - 1;
        this.refCount = i2;
        if (i2 == 0) {
            close();
        }
    }

    @Override
    public final void takeNestedMutableSnapshot$runtime_release() {
    }

    @Override
    public final void writeRecord(StateRecordHolder stateObject) {
        WorkSpecQueryAction workSpecQueryAction = SnapshotKt.emptyAction;
        // Every write attempt throws, whatever the state object is.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        SnapshotKt.validateOpen(this);
        // The nested snapshot reuses this id and invalid set, so it sees exactly the same state.
        // validateOpen runs first, so a disposed parent cannot create children.
        return new NestedReadonlySnapshot(this.id, this.invalid, SnapshotKt.mergedReadObserver(readObserver, this.readObserver, true), this);
    }
}
