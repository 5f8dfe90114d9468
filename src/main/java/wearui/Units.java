package wearui;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Colours and text sizes as the packed longs that compiled-form code passes: sp is q6.e2_2.D/C,
 * color is b2.k0_2.d. SUMMARY is b2.t_2.d, the grey of the switch summaries, a Color constant
 * between Black (b2.t_2.b) and Transparent (b2.t_2.h); taken as LightGray.
 */
public final class Units {
    public static final long SUMMARY = ColorKt.Color(0xFFCCCCCCL);
    /** b2.t_2.i, Color.Unspecified (an icon drawn untinted). */
    public static final long UNSPECIFIED = 16L;

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
