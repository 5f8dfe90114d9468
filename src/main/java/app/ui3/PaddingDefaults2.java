/*
 * Default elevation 1 and padding 14, 8, 14, 8, in constructor order.
 */
package app.ui3;

import compose.layout.PaddingValues2;

public abstract class PaddingDefaults2 {
    public static final float DefaultElevation = ((float) 1);
    public static final PaddingValues2 DefaultPadding = new PaddingValues2(((float) 14), ((float) 8), ((float) 14), ((float) 8));
}
