/*
 * Names the 18 text styles, one per o0_2 field in TextStyles; ordinals follow this alphabetical
 * order.
 */
package app.typography;

/**
 * Names of the text styles.
 */
public enum  TextStyle {
    BodyExtraSmall,
    BodyLarge,
    BodyMedium,
    BodySmall,
    DisplayLarge,
    DisplayMedium,
    DisplaySmall,
    LabelLarge,
    LabelMedium,
    LabelSmall,
    NumeralExtraLarge,
    NumeralExtraSmall,
    NumeralLarge,
    NumeralMedium,
    NumeralSmall,
    TitleLarge,
    TitleMedium,
    TitleSmall
}
