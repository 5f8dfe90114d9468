/*
 * Supplies static helpers for snapshot code, a binary search over sorted longs and a method that
 * always throws, plus the abstract apply step that subclasses implement.
 */
package snapshot;

public abstract class BaseApplier {
    public static final Object ERROR_VALUE = null;

    // returns the index of l in the sorted array, or -(insertion point + 1)
    public static final int binarySearch(long[] ls, long l) {
        // Example: searching [2, 5, 9] for 7 checks 5 (too small, so low becomes 2) and then 9
        // (too large, so high becomes 1). The loop ends with low 2 and returns -3.
        int high = ls.length - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long value = ls[mid];
            if (l > value) {
                low = mid + 1;
                continue;
            }
            if (l >= value) {
                return mid;
            }
            high = mid - 1;
        }
        // Adding one before negating keeps every miss negative, including an insertion point of 0,
        // which gives -1 and so cannot be confused with a hit at index 0.
        low++;
        return -low;
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    public abstract void apply();
}
