/*
 * Holds two fixed sizes, outerSize 36 and innerSize 24, set once in the static initializer.
 */
package app.ui3;

public abstract class SizeDefaults {

    public static final float outerSize;
    public static final float innerSize;

    static {
        outerSize = 36f;
        innerSize = 24f;
    }
}
