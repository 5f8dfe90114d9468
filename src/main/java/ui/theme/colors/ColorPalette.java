package ui.theme.colors;

import graphics.CanvasOps;

/**
 * Color values used by the theme, given as ARGB.
 */
public abstract class ColorPalette {
    /**
     * The values are 32-bit ARGB written as long literals, because values with a high alpha byte
     * exceed the int range.
     */
    public static final long PALETTE_A = CanvasOps.colorOf(4291620095L);
    public static final long PALETTE_B = CanvasOps.colorOf(4282002464L);
    public static final long PALETTE_C = CanvasOps.colorOf(4282069032L);
    public static final long PALETTE_D = CanvasOps.colorOf(4290177791L);
    /**
     * Same value as PALETTE_A, but kept as its own field.
     */
    public static final long PALETTE_E = CanvasOps.colorOf(4291620095L);
    public static final long PALETTE_F = CanvasOps.colorOf(4280169275L);
    public static final long PALETTE_G = CanvasOps.colorOf(4281616978L);
    public static final long PALETTE_H = CanvasOps.colorOf(4291815153L);
    public static final long PALETTE_I = CanvasOps.colorOf(4290954219L);
    public static final long PALETTE_J = CanvasOps.colorOf(4281085517L);
    public static final long PALETTE_K = CanvasOps.colorOf(4282532965L);
    public static final long PALETTE_L = CanvasOps.colorOf(4292927743L);
    public static final long PALETTE_M = CanvasOps.colorOf(4294948011L);
    public static final long PALETTE_N = CanvasOps.colorOf(4285071365L);
    public static final long PALETTE_O = CanvasOps.colorOf(4287823882L);
    public static final long PALETTE_P = CanvasOps.colorOf(4294957782L);
    public static final long PALETTE_Q = CanvasOps.colorOf(4278190080L);
    public static final long PALETTE_R = CanvasOps.colorOf(4292797668L);
    /**
     * S through Y are set in the static block below. It runs after the field initializers above,
     * in textual order.
     */
    public static final long PALETTE_S;
    public static final long PALETTE_T;
    public static final long PALETTE_U;
    public static final long PALETTE_V;
    public static final long PALETTE_W;
    public static final long PALETTE_X;
    public static final long PALETTE_Y;

    static {
        CanvasOps.colorOf(4279112725L);
        // Same value as PALETTE_R.
        PALETTE_S = CanvasOps.colorOf(4292797668L);
        CanvasOps.colorOf(4282337354L);
        PALETTE_T = CanvasOps.colorOf(4290693321L);
        PALETTE_U = CanvasOps.colorOf(4287206036L);
        PALETTE_V = CanvasOps.colorOf(4283719522L);
        CanvasOps.colorOf(4278190080L);
        CanvasOps.colorOf(4292797668L);
        CanvasOps.colorOf(4281020722L);
        CanvasOps.colorOf(4280631625L);
        CanvasOps.colorOf(4279112725L);
        CanvasOps.colorOf(4281612859L);
        CanvasOps.colorOf(4278783760L);
        PALETTE_W = CanvasOps.colorOf(4279639325L);
        PALETTE_X = CanvasOps.colorOf(4280821541L);
        PALETTE_Y = CanvasOps.colorOf(4280625964L);
        CanvasOps.colorOf(4281349687L);
    }
}
