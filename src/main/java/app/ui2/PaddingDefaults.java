/*
 * Holds one shared e0.n0_2 padding built with 12 for each of its four values.
 */
package app.ui2;

public abstract class PaddingDefaults {
    public static final e0.n0_2 DefaultPadding;

    static {
        float f = 12;
        DefaultPadding = new e0.n0_2(f, f, f, f);
    }
}
