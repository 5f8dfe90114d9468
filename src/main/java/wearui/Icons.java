/*
 * Routes vector and painter icons to the icon and painterIcon functions of WearComposables.
 */
package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Wear Material 3 Icon as compiled-form code calls it (s6.t_2.l for a vector, s6.t_2.k for a
 * painter).
 */
public final class Icons {
    /**
     * A null modifier becomes the empty Modifier.Companion, and changed is dropped so 0 is passed
     * on. Bit 8 of defaults makes the icon use the current LocalContentColor instead of tint.
     */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        WearComposablesKt.icon(imageVector, contentDescription, modifier == null ? Modifier.Companion : modifier, tint, defaults, composer, 0);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        WearComposablesKt.painterIcon(painter, contentDescription, modifier == null ? Modifier.Companion : modifier, tint, defaults, composer, 0);
    }
}
