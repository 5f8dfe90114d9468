/*
 * Anchor keys for dismiss dragging; DismissUpdate ties Default to 0 and Dismissed to the
 * threshold.
 */
package app.slider;

public enum DismissValue {
    Default,
    Dismissed
}
