/*
 * Holds fixed int arrays, one per preference-related group, each listed in ascending order;
 * several arrays repeat values found in others.
 */
package app.preference;

public abstract class StyleableAttrs {
    public static final int[] preferenceAttrs = {16843247, 16843248, 16843249, 2130968745, 2130969016, 2130969017};
    public static final int[] preferenceThemeAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
        2130968738, 2130968739, 2130968740, 2130968744, 2130968923, 2130968947};
    public static final int[] checkBoxPreferenceAttrs = {2130969079};
    public static final int[] dialogPreferenceAttrs = {16842930, 16843256, 2130968776, 2130968777, 2130969079};
    /**
     * Same as dialogPreferenceAttrs without its last value, which is also the only value in
     * checkBoxPreferenceAttrs.
     */
    public static final int[] dialogPreferenceThemeAttrs = {16842930, 16843256, 2130968776, 2130968777};
    /**
     * Holds 36 values, the most of any array here; 16842994 also appears in
     * multiSelectListPreferenceAttrs.
     */
    public static final int[] preferenceFragmentAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
        16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
        2130968619, 2130968621, 2130968734, 2130968735, 2130968773, 2130968774, 2130968801, 2130968809, 2130968810,
        2130968826, 2130968828, 2130968836, 2130968927, 2130968938, 2130968982, 2130968986, 2130968994, 2130969015,
        2130969049, 2130969083};
    public static final int[] seekBarPreferenceAttrs = {16843239, 2130968824, 2130968928};
    public static final int[] listPreferenceAttrs = {16843039, 16843040, 2130968892, 2130968894};
    public static final int[] multiSelectListPreferenceAttrs = {16842994, 16843062, 2130968614, 2130968915,
        2130968979, 2130968990, 2130969077};
    /**
     * Contains all six values of preferenceAttrs plus four more, merged in ascending order.
     */
    public static final int[] preferenceHeaderAttrs = {16843247, 16843248, 16843249, 16843627, 16843628,
        2130968745, 2130969016, 2130969017, 2130969024, 2130969025};
    /**
     * Holds exactly the same ten values as preferenceHeaderAttrs.
     */
    public static final int[] preferenceHeaderThemeAttrs = {16843247, 16843248, 16843249, 16843627, 16843628,
        2130968745, 2130969016, 2130969017, 2130969024, 2130969025};
}
