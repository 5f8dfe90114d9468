/*
 * Gives access to the head record of a state object's record chain, with a merge hook.
 */
package snapshot;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateRecordHolder {
    StateRecord getHead();

    default StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        // The default returns null for any three records. Implementers override it to return a
        // merged record.
        return null;
    }

    void setHead(StateRecord stateRecord);
}
