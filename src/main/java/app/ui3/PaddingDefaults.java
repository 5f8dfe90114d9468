/*
 * Holds fixed padding values: a horizontal padding of 1, and content padding of 14 in the first
 * and third slots and 8 in the second and fourth.
 */
package app.ui3;

import compose.layout.PaddingValues2;

public abstract class PaddingDefaults {
    public static final float horizontalPadding;
    public static final PaddingValues2 contentPadding;

    static {
        horizontalPadding = 1;
        float f2 = 14;
        float f3 = 8;
        contentPadding = new PaddingValues2(f2, f3, f2, f3);
    }
}
