/*
 * Builds one s_2 axis set for each of the twenty-one styles that TextStyles turns into a typeface.
 * Each set gets two a_2.c entries, "wdth" and "wght" (the OpenType registered width and weight
 * axis tags), holding that style's width and weight tokens from TypographyTokens. TextStyles
 * passes each field to the a_2.h of package v1, which is a different class from the a_2 imported
 * here. It passes the same style's weight again there as an int, so the weight token reaches the
 * typeface twice. The class is abstract and has only static members, so it serves purely as a
 * holder whose fields are set once, when the class is loaded.
 */
package app.typography;

import a.a_2;
import i3.s_2;

public abstract class FontAxes {

    /**
     * Declaration order does not decide assignment order. Only the static block writes these blank
     * finals, so this field is set after regular, medium and bold.
     */
    public static final s_2 bodyExtraSmallAxes;

    public static final s_2 regularAxes;
    
    public static final s_2 mediumAxes;

    public static final s_2 boldAxes;

    public static final s_2 bodyLargeAxes;

    public static final s_2 bodyMediumAxes;

    public static final s_2 bodySmallAxes;

    public static final s_2 displayLargeAxes;

    public static final s_2 displayMediumAxes;

    public static final s_2 displaySmallAxes;

    public static final s_2 labelLargeAxes;

    public static final s_2 labelMediumAxes;

    public static final s_2 labelSmallAxes;

    public static final s_2 numeralExtraLargeAxes;

    public static final s_2 numeralExtraSmallAxes;

    public static final s_2 numeralLargeAxes;

    public static final s_2 numeralMediumAxes;

    public static final s_2 numeralSmallAxes;

    public static final s_2 titleLargeAxes;

    public static final s_2 titleMediumAxes;

    public static final s_2 titleSmallAxes;

    static{
        // The width and weight tokens read here are compile-time float constants, so their values
        // are inlined and do not wait on TypographyTokens being initialized. The regular, medium
        // and bold sets feed the three k0_2 fonts in TextStyles rather than an o0_2 style, and for
        // regular they carry wdth 100 and wght 599.
        regularAxes = new s_2(
            a_2.c("wdth", TypographyTokens.regularWidth),
            a_2.c("wght", TypographyTokens.regularWeight)

        );

        // The medium tokens are weight 599 and width 100, the same values as regular, so the two
        // sets are built from equal numbers. They stay separate fields so that either token can
        // change on its own.
        mediumAxes = new s_2(
            a_2.c("wght", TypographyTokens.mediumWeight),
            a_2.c("wdth", TypographyTokens.mediumWidth)
        );

        boldAxes = new s_2(
            a_2.c("wght", TypographyTokens.boldWeight),
            a_2.c("wdth", TypographyTokens.boldWidth)
        );

        bodyExtraSmallAxes = new s_2(
            a_2.c("wght", TypographyTokens.bodyExtraSmallWeight),
            a_2.c("wdth", TypographyTokens.bodyExtraSmallWidth)
        );

        bodyLargeAxes = new s_2(
            a_2.c("wdth", TypographyTokens.bodyLargeWidth),
            a_2.c("wght", TypographyTokens.bodyLargeWeight)

        );

        bodyMediumAxes = new s_2(
            a_2.c("wght", TypographyTokens.bodyMediumWeight),
            a_2.c("wdth", TypographyTokens.bodyMediumWidth)
        );

        bodySmallAxes = new s_2(
            a_2.c("wght", TypographyTokens.bodySmallWeight),
            a_2.c("wdth", TypographyTokens.bodySmallWidth)
        );

        displayLargeAxes = new s_2(
            a_2.c("wght", TypographyTokens.displayLargeWeight),
            a_2.c("wdth", TypographyTokens.displayLargeWidth)
        );

        displayMediumAxes = new s_2(
            a_2.c("wdth", TypographyTokens.displayMediumWidth),
            a_2.c("wght", TypographyTokens.displayMediumWeight)

        );

        displaySmallAxes = new s_2(
            a_2.c("wdth", TypographyTokens.displaySmallWidth),
            a_2.c("wght", TypographyTokens.displaySmallWeight)

        );

        labelLargeAxes = new s_2(
            a_2.c("wght", TypographyTokens.labelLargeWeight),
            a_2.c("wdth", TypographyTokens.labelLargeWidth)
        );

        labelMediumAxes = new s_2(
            a_2.c("wdth", TypographyTokens.labelMediumWidth),
            a_2.c("wght", TypographyTokens.labelMediumWeight)
        );

        labelSmallAxes = new s_2(
            a_2.c("wght", TypographyTokens.labelSmallWeight),
            a_2.c("wdth", TypographyTokens.labelSmallWidth)
        );

        numeralExtraLargeAxes = new s_2(
            a_2.c("wdth", TypographyTokens.numeralExtraLargeWidth),
            a_2.c("wght", TypographyTokens.numeralExtraLargeWeight)

        );

        // Among the numeral sets, extra small, medium and small carry wdth 100, while extra large
        // and large carry wdth 110.
        numeralExtraSmallAxes = new s_2(
            a_2.c("wght", TypographyTokens.numeralExtraSmallWeight),
            a_2.c("wdth", TypographyTokens.numeralExtraSmallWidth)
        );

        numeralLargeAxes = new s_2(
            a_2.c("wght", TypographyTokens.numeralLargeWeight),
            a_2.c("wdth", TypographyTokens.numeralLargeWidth)
        );

        numeralMediumAxes = new s_2(
            a_2.c("wght", TypographyTokens.numeralMediumWeight),
            a_2.c("wdth", TypographyTokens.numeralMediumWidth)
        );

        numeralSmallAxes = new s_2(
            a_2.c("wdth", TypographyTokens.numeralSmallWidth),
            a_2.c("wght", TypographyTokens.numeralSmallWeight)
        );

        titleLargeAxes = new s_2(
            a_2.c("wdth", TypographyTokens.titleLargeWidth),
            a_2.c("wght", TypographyTokens.titleLargeWeight)
        );

        titleMediumAxes = new s_2(
            a_2.c("wdth", TypographyTokens.titleMediumWidth),
            a_2.c("wght", TypographyTokens.titleMediumWeight)
        );

        titleSmallAxes = new s_2(
            a_2.c("wght", TypographyTokens.titleSmallWeight),
            a_2.c("wdth", TypographyTokens.titleSmallWidth)

        );
    }
}
