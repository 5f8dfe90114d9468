/*
 * Holds default text-field padding, with 14 in the first and third slots, 16 in the second and 12
 * in the fourth.
 */
package app.ui3;

import compose.layout.PaddingValues2;

public abstract class TextFieldDefaults {
    public static final PaddingValues2 defaultPadding;

    static {
        float f2 = 16;
        float f3 = 14;
        defaultPadding = new PaddingValues2(f3, f2, f3, 12);
        androidx.compose.foundation.layout.c_2.b(f3, f2, f3, 8);
    }
}
