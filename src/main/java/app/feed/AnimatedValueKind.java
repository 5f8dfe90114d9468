/*
 * Four constants without fields or methods, with ordinals 0 to 3 in declared order.
 */
package app.feed;

public enum AnimatedValueKind {
    START,
    TARGET,
    CHANGE_BY,
    CURRENT
}
