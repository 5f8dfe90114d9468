package app.typography;

import app.ui2.e2_2;

public abstract class TypographyTokens {
    // ---- Regular ---------------------------------------

    /** The family name used for regular weight headlines, body, labels, etc. */
    public static final String regularFamily = FontFamilies.ROBOTO_FLEX;

    /** The regular font size. */
    public static final long regularSize = e2_2.C(22.0);

    /** The regular line height. */
    public static final long regularLineHeight = e2_2.D(18);

    /** The regular letter spacing. */
    public static final long regularLetterSpacing = e2_2.C(1.6);

    /** The alternate regular letter spacing. */
    public static final long regularLetterSpacingAlt = e2_2.C(0.4);
    
    /** The regular weight axis value */
    public static final float regularWeight = 599;

    /** The regular width axis value */
    public static final float regularWidth = 100;


    // ---- Medium  ---------------------------------------

    /** The family name used for medium weight font */
    public static final String mediumFamily = regularFamily;

    /** The medium font size. */
    public static final long mediumSize = e2_2.C(18.0);

    /** The medium line height. */
    public static final long mediumLineHeight = e2_2.D(15);

    /** The medium letter spacing. */
    public static final long mediumLetterSpacing = e2_2.C(1.4);

    /** The alternate medium letter spacing. */
    public static final long mediumLetterSpacingAlt = e2_2.C(0.6);

    /** The medium weight axis value */
    public static final float mediumWeight = 599;

    /** The medium width axis value */
    public static final float mediumWidth = 100;


    // ---- Bold ---------------------------------------

    /** The family name used for bold weight font */
    public static final String boldFamily = mediumFamily;

    /** The bold font size. */
    public static final long boldSize = e2_2.C(16.0);

    /** The bold line height. */
    public static final long boldLineHeight = e2_2.D(14);

    /** The bold letter spacing. */
    public static final long boldLetterSpacing = e2_2.C(1.4);

    /** The alternate bold letter spacing. */
    public static final long boldLetterSpacingAlt = e2_2.C(0.6);

    /** The bold weight axis value */
    public static final float boldWeight = 560;

    /** The bold width axis value */
    public static final float boldWidth = 100;


    // ---- BodyExtraSmall ---------------------------------------

    /** The family name used in the {@link TextStyles#bodyExtraSmall} token. */
    public static final String bodyExtraSmallFamily = boldFamily;

    /** The font size of the {@link TextStyles#bodyExtraSmall} token. */
    public static final long bodyExtraSmallSize = e2_2.C(12.0);

    /** The line height of the {@link TextStyles#bodyExtraSmall} token. */
    public static final long bodyExtraSmallLineHeight = e2_2.D(10);

    /** The letter spacing of the {@link TextStyles#bodyExtraSmall} token. */
    public static final long bodyExtraSmallLetterSpacing = e2_2.C(0.2);

    /** The weight axis value of the {@link TextStyles#bodyExtraSmall} token. */
    public static final float bodyExtraSmallWeight = 500;

    /** The width axis value of the {@link TextStyles#bodyExtraSmall} token. */
    public static final float bodyExtraSmallWidth = 104;


    // ---- BodyLarge ---------------------------------------

    /** The family name used in the {@link TextStyles#bodyLarge} token. */
    public static final String bodyLargeFamily = bodyExtraSmallFamily;

    /** The font size of the {@link TextStyles#bodyLarge} token. */
    public static final long bodyLargeSize = e2_2.C(18.0);

    /** The line height of the {@link TextStyles#bodyLarge} token. */
    public static final long bodyLargeLineHeight = e2_2.D(16);

    /** The letter spacing of the {@link TextStyles#bodyLarge} token. */
    public static final long bodyLargeLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#bodyLarge} token. */
    public static final float bodyLargeWeight = 450;

    /** The width axis value of the {@link TextStyles#bodyLarge} token. */
    public static final float bodyLargeWidth = 110;


    // ---- BodyMedium ---------------------------------------

    /** The family name used in the {@link TextStyles#bodyMedium} token. */
    public static final String bodyMediumFamily = bodyLargeFamily;

    /** The font size of the {@link TextStyles#bodyMedium} token. */
    public static final long bodyMediumSize = e2_2.C(16.0);

    /** The line height of the {@link TextStyles#bodyMedium} token. */
    public static final long bodyMediumLineHeight = e2_2.D(14);

    /** The letter spacing of the {@link TextStyles#bodyMedium} token. */
    public static final long bodyMediumLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#bodyMedium} token. */
    public static final float bodyMediumWeight = 450;

    /** The width axis value of the {@link TextStyles#bodyMedium} token. */
    public static final float bodyMediumWidth = 110;


    // ---- BodySmall ---------------------------------------

    /** The family name used in the {@link TextStyles#bodySmall} token. */
    public static final String bodySmallFamily = bodyMediumFamily;

    /** The font size of the {@link TextStyles#bodySmall} token. */
    public static final long bodySmallSize = e2_2.C(14.0);

    /** The line height of the {@link TextStyles#bodySmall} token. */
    public static final long bodySmallLineHeight = e2_2.D(12);

    /** The letter spacing of the {@link TextStyles#bodySmall} token. */
    public static final long bodySmallLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#bodySmall} token. */
    public static final float bodySmallWeight = 500;

    /** The width axis value of the {@link TextStyles#bodySmall} token. */
    public static final float bodySmallWidth = 110;


    // ---- DisplayLarge ---------------------------------------

    /** The family name used in the {@link TextStyles#displayLarge} token. */
    public static final String displayLargeFamily = bodySmallFamily;

    /** The font size of the {@link TextStyles#displayLarge} token. */
    public static final long displayLargeSize = e2_2.C(44.0);

    /** The line height of the {@link TextStyles#displayLarge} token. */
    public static final long displayLargeLineHeight = e2_2.D(40);

    /** The letter spacing of the {@link TextStyles#displayLarge} token. */
    public static final long displayLargeLetterSpacing = e2_2.C(0.2);

    /** The weight axis value of the {@link TextStyles#displayLarge} token. */
    public static final float displayLargeWeight = 500;

    /** The width axis value of the {@link TextStyles#displayLarge} token. */
    public static final float displayLargeWidth = 110;


    // ---- DisplayMedium ---------------------------------------

    /** The family name used in the {@link TextStyles#displayMedium} token. */
    public static final String displayMediumFamily = displayLargeFamily;

    /** The font size of the {@link TextStyles#displayMedium} token. */
    public static final long displayMediumSize = e2_2.C(34.0);

    /** The line height of the {@link TextStyles#displayMedium} token. */
    public static final long displayMediumLineHeight = e2_2.D(30);

    /** The letter spacing of the {@link TextStyles#displayMedium} token. */
    public static final long displayMediumLetterSpacing = e2_2.C(0.2);

    /** The weight axis value of the {@link TextStyles#displayMedium} token. */
    public static final float displayMediumWeight = 520;

    /** The width axis value of the {@link TextStyles#displayMedium} token. */
    public static final float displayMediumWidth = 110;


    // ---- DisplaySmall ---------------------------------------

    /** The family name used in the {@link TextStyles#displaySmall} token. */
    public static final String displaySmallFamily = displayMediumFamily;

    /** The font size of the {@link TextStyles#displaySmall} token. */
    public static final long displaySmallSize = e2_2.C(26.0);

    /** The line height of the {@link TextStyles#displaySmall} token. */
    public static final long displaySmallLineHeight = e2_2.D(24);

    /** The letter spacing of the {@link TextStyles#displaySmall} token. */
    public static final long displaySmallLetterSpacing = e2_2.C(0.2);

    /** The weight axis value of the {@link TextStyles#displaySmall} token. */
    public static final float displaySmallWeight = 550;

    /** The width axis value of the {@link TextStyles#displaySmall} token. */
    public static final float displaySmallWidth = 110;


    // ---- LabelLarge ---------------------------------------

    /** The family name used in the {@link TextStyles#labelLarge} token. */
    public static final String labelLargeFamily = displaySmallFamily;

    /** The font size of the {@link TextStyles#labelLarge} token. */
    public static final long labelLargeSize = e2_2.C(22.0);

    /** The line height of the {@link TextStyles#labelLarge} token. */
    public static final long labelLargeLineHeight = e2_2.D(20);

    /** The letter spacing of the {@link TextStyles#labelLarge} token. */
    public static final long labelLargeLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#labelLarge} token. */
    public static final float labelLargeWeight = 500;

    /** The width axis value of the {@link TextStyles#labelLarge} token. */
    public static final float labelLargeWidth = 110;


    // ---- LabelMedium ---------------------------------------

    /** The family name used in the {@link TextStyles#labelMedium} token. */
    public static final String labelMediumFamily = labelLargeFamily;

    /** The font size of the {@link TextStyles#labelMedium} token. */
    public static final long labelMediumSize = e2_2.C(18.0);

    /** The line height of the {@link TextStyles#labelMedium} token. */
    public static final long labelMediumLineHeight = e2_2.D(15);

    /** The letter spacing of the {@link TextStyles#labelMedium} token. */
    public static final long labelMediumLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#labelMedium} token. */
    public static final float labelMediumWeight = 500;

    /** The width axis value of the {@link TextStyles#labelMedium} token. */
    public static final float labelMediumWidth = 110;


    // ---- LabelSmall ---------------------------------------

    /** The family name used in the {@link TextStyles#labelSmall} token. */
    public static final String labelSmallFamily = labelMediumFamily;

    /** The font size of the {@link TextStyles#labelSmall} token. */
    public static final long labelSmallSize = e2_2.C(16.0);

    /** The line height of the {@link TextStyles#labelSmall} token. */
    public static final long labelSmallLineHeight = e2_2.D(13);

    /** The letter spacing of the {@link TextStyles#labelSmall} token. */
    public static final long labelSmallLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#labelSmall} token. */
    public static final float labelSmallWeight = 500;

    /** The width axis value of the {@link TextStyles#labelSmall} token. */
    public static final float labelSmallWidth = 110;


    // ---- NumeralExtraLarge ---------------------------------------

    /** The family name used in the {@link TextStyles#numeralExtraLarge} token. */
    public static final String numeralExtraLargeFamily = labelSmallFamily;

    /** The font size of the {@link TextStyles#numeralExtraLarge} token. */
    public static final long numeralExtraLargeSize = e2_2.C(60.0);

    /** The line height of the {@link TextStyles#numeralExtraLarge} token. */
    public static final long numeralExtraLargeLineHeight = e2_2.D(60);

    /** The letter spacing of the {@link TextStyles#numeralExtraLarge} token. */
    public static final long numeralExtraLargeLetterSpacing = e2_2.C(0.0);

    /** The weight axis value of the {@link TextStyles#numeralExtraLarge} token. */
    public static final float numeralExtraLargeWeight = 560;

    /** The width axis value of the {@link TextStyles#numeralExtraLarge} token. */
    public static final float numeralExtraLargeWidth = 110;


    // ---- NumeralExtraSmall ---------------------------------------

    /** The family name used in the {@link TextStyles#numeralExtraSmall} token. */
    public static final String numeralExtraSmallFamily = numeralExtraLargeFamily;

    /** The font size of the {@link TextStyles#numeralExtraSmall} token. */
    public static final long numeralExtraSmallSize = e2_2.C(24.0);

    /** The line height of the {@link TextStyles#numeralExtraSmall} token. */
    public static final long numeralExtraSmallLineHeight = e2_2.D(24);

    /** The letter spacing of the {@link TextStyles#numeralExtraSmall} token. */
    public static final long numeralExtraSmallLetterSpacing = e2_2.C(0.0);

    /** The weight axis value of the {@link TextStyles#numeralExtraSmall} token. */
    public static final float numeralExtraSmallWeight = 550;

    /** The width axis value of the {@link TextStyles#numeralExtraSmall} token. */
    public static final float numeralExtraSmallWidth = 100;


    // ---- NumeralLarge ---------------------------------------

    /** The family name used in the {@link TextStyles#numeralLarge} token. */
    public static final String numeralLargeFamily = numeralExtraSmallFamily;

    /** The font size of the {@link TextStyles#numeralLarge} token. */
    public static final long numeralLargeSize = e2_2.C(50.0);

    /** The line height of the {@link TextStyles#numeralLarge} token. */
    public static final long numeralLargeLineHeight = e2_2.D(50);

    /** The letter spacing of the {@link TextStyles#numeralLarge} token. */
    public static final long numeralLargeLetterSpacing = e2_2.C(0.0);

    /** The weight axis value of the {@link TextStyles#numeralLarge} token. */
    public static final float numeralLargeWeight = 580;

    /** The width axis value of the {@link TextStyles#numeralLarge} token. */
    public static final float numeralLargeWidth = 110;


    // ---- NumeralMedium ---------------------------------------

    /** The family name used in the {@link TextStyles#numeralMedium} token. */
    public static final String numeralMediumFamily = numeralLargeFamily;

    /** The font size of the {@link TextStyles#numeralMedium} token. */
    public static final long numeralMediumSize = e2_2.C(40.0);

    /** The line height of the {@link TextStyles#numeralMedium} token. */
    public static final long numeralMediumLineHeight = e2_2.D(40);

    /** The letter spacing of the {@link TextStyles#numeralMedium} token. */
    public static final long numeralMediumLetterSpacing = e2_2.C(0.0);

    /** The weight axis value of the {@link TextStyles#numeralMedium} token. */
    public static final float numeralMediumWeight = 580;

    /** The width axis value of the {@link TextStyles#numeralMedium} token. */
    public static final float numeralMediumWidth = 100;


    // ---- NumeralSmall ---------------------------------------

    /** The family name used in the {@link TextStyles#numeralSmall} token. */
    public static final String numeralSmallFamily = numeralMediumFamily;

    /** The font size of the {@link TextStyles#numeralSmall} token. */
    public static final long numeralSmallSize = e2_2.C(30.0);

    /** The line height of the {@link TextStyles#numeralSmall} token. */
    public static final long numeralSmallLineHeight = e2_2.D(30);

    /** The letter spacing of the {@link TextStyles#numeralSmall} token. */
    public static final long numeralSmallLetterSpacing = e2_2.C(0.0);

    /** The weight axis value of the {@link TextStyles#numeralSmall} token. */
    public static final float numeralSmallWeight = 550;

    /** The width axis value of the {@link TextStyles#numeralSmall} token. */
    public static final float numeralSmallWidth = 100;


    // ---- TitleLarge ---------------------------------------

    /** The family name used in the {@link TextStyles#titleLarge} token. */
    public static final String titleLargeFamily = numeralSmallFamily;

    /** The font size of the {@link TextStyles#titleLarge} token. */
    public static final long titleLargeSize = e2_2.C(20.0);

    /** The line height of the {@link TextStyles#titleLarge} token. */
    public static final long titleLargeLineHeight = e2_2.D(18);

    /** The letter spacing of the {@link TextStyles#titleLarge} token. */
    public static final long titleLargeLetterSpacing = e2_2.C(0.2);

    /** The weight axis value of the {@link TextStyles#titleLarge} token. */
    public static final float titleLargeWeight = 500;

    /** The width axis value of the {@link TextStyles#titleLarge} token. */
    public static final float titleLargeWidth = 110;


    // ---- TitleMedium ---------------------------------------

    /** The family name used in the {@link TextStyles#titleMedium} token. */
    public static final String titleMediumFamily = titleLargeFamily;

    /** The font size of the {@link TextStyles#titleMedium} token. */
    public static final long titleMediumSize = e2_2.C(18.0);

    /** The line height of the {@link TextStyles#titleMedium} token. */
    public static final long titleMediumLineHeight = e2_2.D(16);

    /** The letter spacing of the {@link TextStyles#titleMedium} token. */
    public static final long titleMediumLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#titleMedium} token. */
    public static final float titleMediumWeight = 550;

    /** The width axis value of the {@link TextStyles#titleMedium} token. */
    public static final float titleMediumWidth = 110;


    // ---- TitleSmall ---------------------------------------

    /** The family name used in the {@link TextStyles#titleSmall} token. */
    public static final String titleSmallFamily = titleMediumFamily;

    /** The font size of the {@link TextStyles#titleSmall} token. */
    public static final long titleSmallSize = e2_2.C(16.0);

    /** The line height of the {@link TextStyles#titleSmall} token. */
    public static final long titleSmallLineHeight = e2_2.D(14);

    /** The letter spacing of the {@link TextStyles#titleSmall} token. */
    public static final long titleSmallLetterSpacing = e2_2.C(0.4);

    /** The weight axis value of the {@link TextStyles#titleSmall} token. */
    public static final float titleSmallWeight = 550;

    /** The width axis value of the {@link TextStyles#titleSmall} token. */
    public static final float titleSmallWidth = 110;

}
