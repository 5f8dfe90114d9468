/*
 * Holds parallel long keys and values, sorted by key in the first size slots. indexOfKey
 * binary-searches those keys, and insert returns a new instance holding the added pair and leaves
 * this one unchanged.
 */
package app.collect2;

public final class SortedLongArray {

    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the match index, or -(insertion point + 1) if the key is absent; keys must be
     * ascending. Example: keys {10, 20, 30} and key 25: diff -5 at mid 1 moves low to 2, diff 5 at
     * mid 2 moves high to 1, giving -3.
     */
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        int low = 0;
        if (high == 0) {
            if (keys[0] == key) {
                return 0;
            }
            // With one key, -1 places a new key before it and -2 places it after.
            return keys[0] > key ? -1 : -2;
        }
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    // Copies the non-null entries and puts the new value in key order.
    public final SortedLongArray insert(Object value, long key) {
        int count = 0;
        // Counts non-null values over the whole values array, not only the first size slots.
        for (Object existing : this.values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int out = 0;
            int src = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (out >= newSize || src >= size) {
                    break;
                }
                long currentKey = keys[src];
                Object currentValue = this.values[src];
                // The first larger key stops this loop without advancing src, so the second loop
                // copies that entry; an equal key does not stop it, so a duplicate lands after the
                // existing entry.
                if (currentKey > key) {
                    newKeys[out] = key;
                    newValues[out] = value;
                    out++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[out] = currentKey;
                    newValues[out] = currentValue;
                    out++;
                }
                src++;
            }
            // Example: with keys {10, 20}, inserting 30 reaches src == size and puts 30 last;
            // inserting 15 writes 15 here and then copies 20 afterwards.
            if (src == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (out < newSize) {
                    long currentKey = keys[src];
                    Object currentValue = this.values[src];
                    if (currentValue != null) {
                        newKeys[out] = currentKey;
                        newValues[out] = currentValue;
                        out++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SortedLongArray(newSize, newKeys, newValues);
    }
}
