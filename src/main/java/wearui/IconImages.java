package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Wear Material's Icon(imageVector, contentDescription, modifier, tint) with the explicit composer
 * of the compiled-form callers.
 */
public final class IconImages {
    public static void wearIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaultFlags) {
        WearMaterialIconsKt.wearIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaultFlags);
    }
}
