package app.layout;

/**
 * Direction in which items are measured.
 */
public enum Direction {
    /** Measuring items in the direction of increasing offset. */
    DOWNWARD,
    /** Measuring items in the direction of decreasing offset. */
    UPWARD
}
