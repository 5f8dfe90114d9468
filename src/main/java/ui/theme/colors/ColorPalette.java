/*
 * Builds the theme's color constants by passing ARGB values to Compose's Color. Some values appear
 * under more than one name: A and E share one value, as do R and S. ThemeDefaults passes these
 * fields into a ColorScheme2 in a fixed order that does not follow the letters.
 */
package ui.theme.colors;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color values used by the theme, given as ARGB.
 */
public abstract class ColorPalette {
    /**
     * Every literal here is at least 4278190080, which is 0xFF000000, so each color has its top
     * byte, the alpha in ARGB, set to 0xFF; such values exceed the int range, which is why they
     * are long literals.
     */
    public static final long PALETTE_A = ColorKt.Color(4291620095L);
    public static final long PALETTE_B = ColorKt.Color(4282002464L);
    public static final long PALETTE_C = ColorKt.Color(4282069032L);
    public static final long PALETTE_D = ColorKt.Color(4290177791L);
    public static final long PALETTE_E = ColorKt.Color(4291620095L);
    public static final long PALETTE_F = ColorKt.Color(4280169275L);
    public static final long PALETTE_G = ColorKt.Color(4281616978L);
    public static final long PALETTE_H = ColorKt.Color(4291815153L);
    public static final long PALETTE_I = ColorKt.Color(4290954219L);
    public static final long PALETTE_J = ColorKt.Color(4281085517L);
    public static final long PALETTE_K = ColorKt.Color(4282532965L);
    public static final long PALETTE_L = ColorKt.Color(4292927743L);
    public static final long PALETTE_M = ColorKt.Color(4294948011L);
    public static final long PALETTE_N = ColorKt.Color(4285071365L);
    public static final long PALETTE_O = ColorKt.Color(4287823882L);
    public static final long PALETTE_P = ColorKt.Color(4294957782L);
    public static final long PALETTE_Q = ColorKt.Color(4278190080L);
    public static final long PALETTE_R = ColorKt.Color(4292797668L);
    /**
     * S through Y are declared blank and assigned in the static block, in the order the
     * assignments appear there.
     */
    public static final long PALETTE_S;
    public static final long PALETTE_T;
    public static final long PALETTE_U;
    public static final long PALETTE_V;
    public static final long PALETTE_W;
    public static final long PALETTE_X;
    public static final long PALETTE_Y;

    static {
        ColorKt.Color(4279112725L);
        // Only the assignments in this block set fields; each final field must be assigned exactly
        // once here or class loading fails to compile.
        PALETTE_S = ColorKt.Color(4292797668L);
        ColorKt.Color(4282337354L);
        PALETTE_T = ColorKt.Color(4290693321L);
        PALETTE_U = ColorKt.Color(4287206036L);
        PALETTE_V = ColorKt.Color(4283719522L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4292797668L);
        ColorKt.Color(4281020722L);
        ColorKt.Color(4280631625L);
        ColorKt.Color(4279112725L);
        ColorKt.Color(4281612859L);
        ColorKt.Color(4278783760L);
        PALETTE_W = ColorKt.Color(4279639325L);
        PALETTE_X = ColorKt.Color(4280821541L);
        PALETTE_Y = ColorKt.Color(4280625964L);
        ColorKt.Color(4281349687L);
    }
}
