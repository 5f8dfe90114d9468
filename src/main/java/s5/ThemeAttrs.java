/*
 * Holds a fixed array of twelve integer attribute ids in one shared static field.
 */
package s5;

public abstract class ThemeAttrs {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130968782, 2130968783, 2130968784, 2130968785,
            2130968786, 2130968837, 2130968971, 2130968997, 2130969004};
}
