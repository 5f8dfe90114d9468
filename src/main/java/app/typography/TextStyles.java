/*
 * Builds three k0_2 fonts and eighteen o0_2 text styles, one for each name in TextStyle, when the
 * class is first loaded. Each follows the same four steps. It reads the family token from
 * TypographyTokens and calls x_2.c0 on it. It gets an m_2 typeface from a_2.h, passing the family,
 * a new t_2 holding the weight token cast to int, and the matching FontAxes field. It then passes
 * that typeface, with the line height, letter spacing and size tokens, to a builder. The k0_2
 * fonts derive from a base assembled out of w3_2.a, and the o0_2 styles derive from w3_2.a
 * directly.
 */
package app.typography;

import e3.o0_2;
import h7.x_2;
import i3.m_2;
import i3.t_2;
import app.slider.k0_2;
import app.ui3.w3_2;
import v1.a_2;

/**
 * Text styles built from the values in {@link TypographyTokens} and the axes in {@link FontAxes}.
 */
public abstract class TextStyles{

    /** The style built from the bold tokens. */
    public static final k0_2 boldFont;

    /** The style built from the medium tokens. */
    public static final k0_2 mediumFont;

    /** The style built from the regular tokens. */
    public static final k0_2 regularFont;

    // ---- BodyExtraSmall ---------------------------------------

    public static final o0_2 bodyExtraSmall;

    // ---- BodyLarge ---------------------------------------

    public static final o0_2 bodyLarge;

    // ---- BodyMedium ---------------------------------------

    public static final o0_2 bodyMedium;

    // ---- BodySmall ---------------------------------------

    public static final o0_2 bodySmall;

    // ---- DisplayLarge ---------------------------------------

    public static final o0_2 displayLarge;

    // ---- DisplayMedium ---------------------------------------

    public static final o0_2 displayMedium;

    // ---- DisplaySmall ---------------------------------------

    public static final o0_2 displaySmall;

    // ---- LabelLarge ---------------------------------------

    public static final o0_2 labelLarge;

    // ---- LabelMedium ---------------------------------------

    public static final o0_2 labelMedium;

    // ---- LabelSmall ---------------------------------------

    public static final o0_2 labelSmall;

    // ---- NumeralExtraLarge ---------------------------------------

    public static final o0_2 numeralExtraLarge;

    // ---- NumeralExtraSmall ---------------------------------------

    public static final o0_2 numeralExtraSmall;

    // ---- NumeralLarge ---------------------------------------

    public static final o0_2 numeralLarge;

    // ---- NumeralMedium ---------------------------------------

    public static final o0_2 numeralMedium;

    // ---- NumeralSmall ---------------------------------------

    public static final o0_2 numeralSmall;

    // ---- TitleLarge ---------------------------------------

    public static final o0_2 titleLarge;

    // ---- TitleMedium ---------------------------------------

    public static final o0_2 titleMedium;

    // ---- TitleSmall ---------------------------------------

    public static final o0_2 titleSmall;

    static {
        // All eighteen o0_2.a calls take this value as their first argument, and the k0_2 base
        // below is built from its members. A change to w3_2.a therefore reaches all twenty-one
        // fields.
        o0_2 defaultStyle = w3_2.a;
        // Assembles a k0_2 from ten values read off defaultStyle (members of its a field, its b()
        // result and b.c) plus the literal 1024. It is the first argument of the three k0_2.a
        // calls only.
        k0_2 defaultSpanStyle = new k0_2(
            defaultStyle.a.l,
            defaultStyle.b(),
            defaultStyle.a.b,
            defaultStyle.a.f,
            defaultStyle.a.c,
            defaultStyle.a.d,
            defaultStyle.a.e,
            defaultStyle.a.h,
            defaultStyle.a.h,
            defaultStyle.b.c,
            1024
        );
        // This is the first non-constant read of TypographyTokens. regularFamily is copied from
        // FontFamilies.ROBOTO_FLEX, which is set in a static block and so is not a compile-time
        // constant. The read therefore runs TypographyTokens' initializers, and through them
        // FontFamilies', before the value arrives.
        String family = TypographyTokens.regularFamily;
        x_2.c0(family);
        // The (int) cast truncates the float weight toward zero: 599f gives 599, and a token like
        // 599.5f would also give 599, while FontAxes.regularAxes would still carry 599.5 for wght.
        // Reading FontAxes here runs its static block if it has not run yet.
        m_2 font = a_2.h(family, new t_2((int)TypographyTokens.regularWeight), FontAxes.regularAxes);
        // k0_2.a takes the typeface before the t_2 weight, and takes two letter spacings, the Alt
        // one (built from 0.4) ahead of the plain one (built from 1.6). Line height, both spacings
        // and size are all long, so swapping any two of them still compiles.
        regularFont = k0_2.a(defaultSpanStyle, TypographyTokens.regularLineHeight, font, new t_2((int)TypographyTokens.regularWeight), TypographyTokens.regularLetterSpacingAlt, TypographyTokens.regularLetterSpacing, TypographyTokens.regularSize, 1123);

        // Medium repeats the regular steps with its own tokens. It shares weight 599 and width 100
        // with regular but differs in size (18.0 vs 22.0), line height (15 vs 18) and spacings
        // (1.4 and 0.6 vs 1.6 and 0.4).
        String mediumFamily = TypographyTokens.mediumFamily;
        x_2.c0(mediumFamily);
        m_2 mediumTypeface = a_2.h(mediumFamily, new t_2((int)TypographyTokens.mediumWeight), FontAxes.mediumAxes);
        mediumFont = k0_2.a(defaultSpanStyle, TypographyTokens.mediumLineHeight, mediumTypeface, new t_2((int)TypographyTokens.mediumWeight), TypographyTokens.mediumLetterSpacingAlt, TypographyTokens.mediumLetterSpacing, TypographyTokens.mediumSize, 1123);

        // Bold's weight token is 560, below the 599 of regular and medium, so the t_2 here gets
        // 560 and its axis set carries wght 560.
        String boldFamily = TypographyTokens.boldFamily;
        x_2.c0(boldFamily);
        m_2 boldTypeface = a_2.h(boldFamily, new t_2((int)TypographyTokens.boldWeight), FontAxes.boldAxes);
        // Every k0_2.a call ends with 1123 and every o0_2.a call ends with 16645977. A style built
        // the same way copies those literals unchanged.
        boldFont = k0_2.a(defaultSpanStyle, TypographyTokens.boldLineHeight, boldTypeface, new t_2((int)TypographyTokens.boldWeight), TypographyTokens.boldLetterSpacingAlt, TypographyTokens.boldLetterSpacing, TypographyTokens.boldSize, 1123);

        // The eighteen o0_2 styles start here, and each takes defaultStyle rather than
        // defaultSpanStyle as its base.
        String bodyExtraSmallFamily = TypographyTokens.bodyExtraSmallFamily;
        x_2.c0(bodyExtraSmallFamily);
        m_2 bodyExtraSmallTypeface = a_2.h(bodyExtraSmallFamily, new t_2((int)TypographyTokens.bodyExtraSmallWeight), FontAxes.bodyExtraSmallAxes);
        // o0_2.a takes the t_2 weight before the typeface, the reverse of k0_2.a, and takes one
        // letter spacing; the 0L and the two nulls are the same in all eighteen calls. Here the
        // size is built from 12.0, line height from 10 and spacing from 0.2, with weight 500 and,
        // through its axis set, width 104.
        bodyExtraSmall = o0_2.a(defaultStyle, 0L, TypographyTokens.bodyExtraSmallLineHeight, new t_2((int)TypographyTokens.bodyExtraSmallWeight), bodyExtraSmallTypeface, TypographyTokens.bodyExtraSmallLetterSpacing, TypographyTokens.bodyExtraSmallSize, null, null, 16645977);

        // bodyLarge and bodyMedium use weight 450 and bodySmall uses 500, all at width 110. Only
        // bodyExtraSmall in the body group leaves width 110.
        String bodyLargeFamily = TypographyTokens.bodyLargeFamily;
        x_2.c0(bodyLargeFamily);
        m_2 bodyLargeTypeface = a_2.h(bodyLargeFamily, new t_2((int)TypographyTokens.bodyLargeWeight), FontAxes.bodyLargeAxes);
        bodyLarge = o0_2.a(defaultStyle, 0L, TypographyTokens.bodyLargeLineHeight, new t_2((int)TypographyTokens.bodyLargeWeight), bodyLargeTypeface, TypographyTokens.bodyLargeLetterSpacing, TypographyTokens.bodyLargeSize, null, null, 16645977);

        String bodyMediumFamily = TypographyTokens.bodyMediumFamily;
        x_2.c0(bodyMediumFamily);
        m_2 bodyMediumTypeface = a_2.h(bodyMediumFamily, new t_2((int)TypographyTokens.bodyMediumWeight), FontAxes.bodyMediumAxes);
        bodyMedium = o0_2.a(defaultStyle, 0L, TypographyTokens.bodyMediumLineHeight, new t_2((int)TypographyTokens.bodyMediumWeight), bodyMediumTypeface, TypographyTokens.bodyMediumLetterSpacing, TypographyTokens.bodyMediumSize, null, null, 16645977);

        String bodySmallFamily = TypographyTokens.bodySmallFamily;
        x_2.c0(bodySmallFamily);
        m_2 bodySmallTypeface = a_2.h(bodySmallFamily, new t_2((int)TypographyTokens.bodySmallWeight), FontAxes.bodySmallAxes);
        bodySmall = o0_2.a(defaultStyle, 0L, TypographyTokens.bodySmallLineHeight, new t_2((int)TypographyTokens.bodySmallWeight), bodySmallTypeface, TypographyTokens.bodySmallLetterSpacing, TypographyTokens.bodySmallSize, null, null, 16645977);

        // Display weight rises as size falls: large is 44.0 at 500, medium 34.0 at 520, and small
        // 26.0 at 550.
        String displayLargeFamily = TypographyTokens.displayLargeFamily;
        x_2.c0(displayLargeFamily);
        m_2 displayLargeTypeface = a_2.h(displayLargeFamily, new t_2((int)TypographyTokens.displayLargeWeight), FontAxes.displayLargeAxes);
        displayLarge = o0_2.a(defaultStyle, 0L, TypographyTokens.displayLargeLineHeight, new t_2((int)TypographyTokens.displayLargeWeight), displayLargeTypeface, TypographyTokens.displayLargeLetterSpacing, TypographyTokens.displayLargeSize, null, null, 16645977);

        String displayMediumFamily = TypographyTokens.displayMediumFamily;
        x_2.c0(displayMediumFamily);
        m_2 displayMediumTypeface = a_2.h(displayMediumFamily, new t_2((int)TypographyTokens.displayMediumWeight), FontAxes.displayMediumAxes);
        displayMedium = o0_2.a(defaultStyle, 0L, TypographyTokens.displayMediumLineHeight, new t_2((int)TypographyTokens.displayMediumWeight), displayMediumTypeface, TypographyTokens.displayMediumLetterSpacing, TypographyTokens.displayMediumSize, null, null, 16645977);

        String displaySmallFamily = TypographyTokens.displaySmallFamily;
        x_2.c0(displaySmallFamily);
        m_2 displaySmallTypeface = a_2.h(displaySmallFamily, new t_2((int)TypographyTokens.displaySmallWeight), FontAxes.displaySmallAxes);
        displaySmall = o0_2.a(defaultStyle, 0L, TypographyTokens.displaySmallLineHeight, new t_2((int)TypographyTokens.displaySmallWeight), displaySmallTypeface, TypographyTokens.displaySmallLetterSpacing, TypographyTokens.displaySmallSize, null, null, 16645977);

        // All three labels share weight 500, width 110 and spacing 0.4. Only size and line height
        // differ: 22.0 and 20, 18.0 and 15, 16.0 and 13.
        String labelLargeFamily = TypographyTokens.labelLargeFamily;
        x_2.c0(labelLargeFamily);
        m_2 labelLargeTypeface = a_2.h(labelLargeFamily, new t_2((int)TypographyTokens.labelLargeWeight), FontAxes.labelLargeAxes);
        labelLarge = o0_2.a(defaultStyle, 0L, TypographyTokens.labelLargeLineHeight, new t_2((int)TypographyTokens.labelLargeWeight), labelLargeTypeface, TypographyTokens.labelLargeLetterSpacing, TypographyTokens.labelLargeSize, null, null, 16645977);

        String labelMediumFamily = TypographyTokens.labelMediumFamily;
        x_2.c0(labelMediumFamily);
        m_2 labelMediumTypeface = a_2.h(labelMediumFamily, new t_2((int)TypographyTokens.labelMediumWeight), FontAxes.labelMediumAxes);
        labelMedium = o0_2.a(defaultStyle, 0L, TypographyTokens.labelMediumLineHeight, new t_2((int)TypographyTokens.labelMediumWeight), labelMediumTypeface, TypographyTokens.labelMediumLetterSpacing, TypographyTokens.labelMediumSize, null, null, 16645977);

        String labelSmallFamily = TypographyTokens.labelSmallFamily;
        x_2.c0(labelSmallFamily);
        m_2 labelSmallTypeface = a_2.h(labelSmallFamily, new t_2((int)TypographyTokens.labelSmallWeight), FontAxes.labelSmallAxes);
        labelSmall = o0_2.a(defaultStyle, 0L, TypographyTokens.labelSmallLineHeight, new t_2((int)TypographyTokens.labelSmallWeight), labelSmallTypeface, TypographyTokens.labelSmallLetterSpacing, TypographyTokens.labelSmallSize, null, null, 16645977);

        // Each numeral style builds size and line height from the same number, such as 60.0 and 60
        // here, and letter spacing from 0.0. Weight is 560 here, 580 for large and medium, and 550
        // for extra small and small.
        String numeralExtraLargeFamily = TypographyTokens.numeralExtraLargeFamily;
        x_2.c0(numeralExtraLargeFamily);
        m_2 numeralExtraLargeTypeface = a_2.h(numeralExtraLargeFamily, new t_2((int)TypographyTokens.numeralExtraLargeWeight), FontAxes.numeralExtraLargeAxes);
        numeralExtraLarge = o0_2.a(defaultStyle, 0L, TypographyTokens.numeralExtraLargeLineHeight, new t_2((int)TypographyTokens.numeralExtraLargeWeight), numeralExtraLargeTypeface, TypographyTokens.numeralExtraLargeLetterSpacing, TypographyTokens.numeralExtraLargeSize, null, null, 16645977);

        String numeralExtraSmallFamily = TypographyTokens.numeralExtraSmallFamily;
        x_2.c0(numeralExtraSmallFamily);
        m_2 numeralExtraSmallTypeface = a_2.h(numeralExtraSmallFamily, new t_2((int)TypographyTokens.numeralExtraSmallWeight), FontAxes.numeralExtraSmallAxes);
        numeralExtraSmall = o0_2.a(defaultStyle, 0L, TypographyTokens.numeralExtraSmallLineHeight, new t_2((int)TypographyTokens.numeralExtraSmallWeight), numeralExtraSmallTypeface, TypographyTokens.numeralExtraSmallLetterSpacing, TypographyTokens.numeralExtraSmallSize, null, null, 16645977);

        String numeralLargeFamily = TypographyTokens.numeralLargeFamily;
        x_2.c0(numeralLargeFamily);
        m_2 numeralLargeTypeface = a_2.h(numeralLargeFamily, new t_2((int)TypographyTokens.numeralLargeWeight), FontAxes.numeralLargeAxes);
        numeralLarge = o0_2.a(defaultStyle, 0L, TypographyTokens.numeralLargeLineHeight, new t_2((int)TypographyTokens.numeralLargeWeight), numeralLargeTypeface, TypographyTokens.numeralLargeLetterSpacing, TypographyTokens.numeralLargeSize, null, null, 16645977);

        String numeralMediumFamily = TypographyTokens.numeralMediumFamily;
        x_2.c0(numeralMediumFamily);
        m_2 numeralMediumTypeface = a_2.h(numeralMediumFamily, new t_2((int)TypographyTokens.numeralMediumWeight), FontAxes.numeralMediumAxes);
        numeralMedium = o0_2.a(defaultStyle, 0L, TypographyTokens.numeralMediumLineHeight, new t_2((int)TypographyTokens.numeralMediumWeight), numeralMediumTypeface, TypographyTokens.numeralMediumLetterSpacing, TypographyTokens.numeralMediumSize, null, null, 16645977);

        String numeralSmallFamily = TypographyTokens.numeralSmallFamily;
        x_2.c0(numeralSmallFamily);
        m_2 numeralSmallTypeface = a_2.h(numeralSmallFamily, new t_2((int)TypographyTokens.numeralSmallWeight), FontAxes.numeralSmallAxes);
        numeralSmall = o0_2.a(defaultStyle, 0L, TypographyTokens.numeralSmallLineHeight, new t_2((int)TypographyTokens.numeralSmallWeight), numeralSmallTypeface, TypographyTokens.numeralSmallLetterSpacing, TypographyTokens.numeralSmallSize, null, null, 16645977);

        // Title weight is 500 for large and 550 for medium and small; all three keep width 110 and
        // differ in size (20.0, 18.0, 16.0).
        String titleLargeFamily = TypographyTokens.titleLargeFamily;
        x_2.c0(titleLargeFamily);
        m_2 titleLargeTypeface = a_2.h(titleLargeFamily, new t_2((int)TypographyTokens.titleLargeWeight), FontAxes.titleLargeAxes);
        titleLarge = o0_2.a(defaultStyle, 0L, TypographyTokens.titleLargeLineHeight, new t_2((int)TypographyTokens.titleLargeWeight), titleLargeTypeface, TypographyTokens.titleLargeLetterSpacing, TypographyTokens.titleLargeSize, null, null, 16645977);

        String titleMediumFamily = TypographyTokens.titleMediumFamily;
        x_2.c0(titleMediumFamily);
        m_2 titleMediumTypeface = a_2.h(titleMediumFamily, new t_2((int)TypographyTokens.titleMediumWeight), FontAxes.titleMediumAxes);
        titleMedium = o0_2.a(defaultStyle, 0L, TypographyTokens.titleMediumLineHeight, new t_2((int)TypographyTokens.titleMediumWeight), titleMediumTypeface, TypographyTokens.titleMediumLetterSpacing, TypographyTokens.titleMediumSize, null, null, 16645977);

        String titleSmallFamily = TypographyTokens.titleSmallFamily;
        x_2.c0(titleSmallFamily);
        m_2 titleSmallTypeface = a_2.h(titleSmallFamily, new t_2((int)TypographyTokens.titleSmallWeight), FontAxes.titleSmallAxes);
        // The style fields are blank static finals, so each must be assigned exactly once in this
        // block. A field declared above with no assignment here fails to compile.
        titleSmall = o0_2.a(defaultStyle, 0L, TypographyTokens.titleSmallLineHeight, new t_2((int)TypographyTokens.titleSmallWeight), titleSmallTypeface, TypographyTokens.titleSmallLetterSpacing, TypographyTokens.titleSmallSize, null, null, 16645977);
    }
    
}
