package app.event;

/**
 * There is a single abstract method, so a lambda can implement it.
 */
public interface FailureListener {
    /**
     * Called with the exception when an operation fails.
     */
    public void onFailure(Exception e);
}
