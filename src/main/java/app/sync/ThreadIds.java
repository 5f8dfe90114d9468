package app.sync;

/**
 * Utility methods for retrieving thread identifiers.
 */
public abstract class ThreadIds {
    /**
     * Returns the id of the calling thread, so different threads get different values.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
