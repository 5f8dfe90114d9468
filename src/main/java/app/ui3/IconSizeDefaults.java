/*
 * Reads ScreenDimens.spacing, then sets iconSize to 24.
 */
package app.ui3;

public abstract class IconSizeDefaults {
    
    public static final float iconSize;

    static {
        float f = ScreenDimens.spacing;
        iconSize = 24f;
    }
}
