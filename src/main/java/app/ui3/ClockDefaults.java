/*
 * Holds fixed clock settings, set once in the static initializer, and builds the text style for
 * time input from the current color scheme and text styles.
 */
package app.ui3;

public abstract class ClockDefaults {
    public static final String pattern24Hour;
    public static final String pattern12Hour;
    public static final float clockSize;
    public static final e0.n0_2 clockPadding;

    static {
        float spacing = ScreenDimens.spacing;
        pattern24Hour = "HH:mm";
        pattern12Hour = "h:mm";
        clockSize = 70.0f;
        clockPadding = androidx.compose.foundation.layout.c_2.c(spacing, 0.0f, 13);
    }

    public static m6.k0_2 timeInputStyle(i1.u_2 composer) {
        long defaultColor = b2.t_2.i;
        // The tinted color is the scheme's contentColor run through ComponentsKt.adjustColor with
        // 80; it fills the second slot of the new m6.k0_2.
        long tintedColor = ComponentsKt.adjustColor(80.0f, ((ColorScheme2) composer.j(ColorSchemes.LocalColorScheme)).contentColor);
        long defaultUnit = r3.o_2.c;
        return ((TextStyles) composer.j(TextStyleDefaults.LocalTextStyleProvider)).base.b(new m6.k0_2(defaultColor, tintedColor, defaultUnit, null, null, null, null, 0L, 0L, 0L, 2040));
    }
}
