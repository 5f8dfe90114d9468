package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icon(imageVector, contentDescription, modifier, tint) of Wear Material (wearIcon) and of Wear
 * Material 3 (icon), with the explicit composer of the compiled-form callers.
 */
public final class IconImages {
    public static void wearIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaultFlags) {
        WearComposablesKt.wearIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaultFlags);
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaultFlags) {
        WearComposablesKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaultFlags);
    }
}
