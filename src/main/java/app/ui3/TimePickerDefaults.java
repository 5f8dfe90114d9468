/*
 * Supplies fixed border and padding values and a PickerColors for each scheme, built from the
 * current color scheme's tokens on first request and then cached on that scheme.
 */
package app.ui3;

public abstract class TimePickerDefaults {
    public static final float borderWidth;
    public static final e0.n0_2 contentPadding;

    static {
        borderWidth = 1;
        float horizontal = 14;
        float vertical = 8;
        // Built from 14, 8, 14, 8 in that order, reusing the horizontal and vertical values.
        contentPadding = new e0.n0_2(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Reads the ColorScheme2 through composer.j and returns its cached pickerColors, creating and
     * storing one when the field is null; later calls with the same scheme object get the
     * identical instance, so token changes reach only schemes without a cached value.
     */
    public static PickerColors colors(i1.u_2 composer) {
        ColorScheme2 colorScheme = (ColorScheme2) composer.j(ColorSchemes.LocalColorScheme);
        PickerColors cached = colorScheme.pickerColors;
        if (cached == null) {
            // Twenty positional colors, each looked up from a v6.m_2 token; six take alpha 0.38,
            // four take an alpha from another v6.m_2 value, and the third goes through b2.t_2.b
            // with v6.m_2.v.
            PickerColors created = new PickerColors(
                    ColorSchemes.fromToken(colorScheme, v6.m_2.q),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.r),
                    b2.t_2.b(v6.m_2.v, ColorSchemes.fromToken(colorScheme, v6.m_2.u)),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.t),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.s),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.x),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.y),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.B),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.A),
                    ColorSchemes.fromToken(colorScheme, v6.m_2.z),
                    ColorSchemes.withAlpha(v6.m_2.b, ColorSchemes.fromToken(colorScheme, v6.m_2.a)),
                    ColorSchemes.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, v6.m_2.c)),
                    ColorSchemes.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, v6.m_2.g)),
                    ColorSchemes.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, v6.m_2.f)),
                    ColorSchemes.withAlpha(v6.m_2.e, ColorSchemes.fromToken(colorScheme, v6.m_2.d)),
                    ColorSchemes.withAlpha(v6.m_2.i, ColorSchemes.fromToken(colorScheme, v6.m_2.h)),
                    ColorSchemes.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, v6.m_2.j)),
                    ColorSchemes.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, v6.m_2.n)),
                    ColorSchemes.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, v6.m_2.m)),
                    ColorSchemes.withAlpha(v6.m_2.l, ColorSchemes.fromToken(colorScheme, v6.m_2.k)));
            colorScheme.pickerColors = created;
            return created;
        }
        return cached;
    }
}
