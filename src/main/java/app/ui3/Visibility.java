/*
 * Two constants: Hide has ordinal 0 and Display has ordinal 1.
 */
package app.ui3;

public enum Visibility {
    Hide,
    Display
}
