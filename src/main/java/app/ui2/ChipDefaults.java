/*
 * Holds shared chip defaults and a factory for StyledColor values. The static block builds two
 * cached StyledColor instances with the b2.t_2.i color, one with the flag true and one with it
 * false, plus a spacing value and an elevation value. filledColors hands back a cached instance
 * where it can instead of allocating.
 */
package app.ui2;

import app.navigation.InitializerLambda;

public abstract class ChipDefaults {
    public static final StyledColor FilledColors;
    public static final StyledColor OutlinedColors;
    public static final InitializerLambda DefaultSpacing;
    public static final e1.b_2 DefaultElevation;

    static {
        long unspecified = b2.t_2.i;
        FilledColors = new StyledColor(unspecified, true);
        OutlinedColors = new StyledColor(unspecified, false);
        DefaultSpacing = new InitializerLambda(4);
        DefaultElevation = new e1.b_2(0.08f, 0.12f, 0.04f, 0.1f);
    }

    public static StyledColor filledColors(int flags) {
        boolean bounded = true;
        // Bit 0 of flags picks the flag: flags 1 gives true and so FilledColors, and flags 0 gives
        // false and so OutlinedColors.
        if ((flags & 1) == 0) {
            bounded = false;
        }
        long color = b2.t_2.i;
        // A shared constant is returned only when both checks accept their fixed arguments;
        // otherwise a new StyledColor with the same color and flag is built.
        if (r3.f_2.a(Float.NaN, Float.NaN) && b2.t_2.c(color, color)) {
            if (bounded) {
                return FilledColors;
            }
            return OutlinedColors;
        }
        return new StyledColor(color, bounded);
    }
}
