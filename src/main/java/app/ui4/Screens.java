/*
 * Static entry points that pass each call to the matching ScreenPartsKt function. The composer and
 * change flags pass through as received.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.material3.SurfaceTransformation;

/**
 * The screen parts (ScreenParts.kt) under the names the compiled-form singletons call, with their
 * explicit composer.
 */
public final class Screens {
    public static void ListHeader(int changed, Composer composer) {
        // The arguments arrive as (changed, composer) and are passed on in the reverse order.
        ScreenPartsKt.ListHeader(composer, changed);
    }

    public static void SectionTitle(Modifier modifier, SurfaceTransformation transformation, String text, Composer composer, int changed, int defaultFlags) {
        // defaultFlags becomes the default mask, so a set bit makes SectionTitle use its own
        // default modifier or transformation.
        ScreenPartsKt.SectionTitle(modifier, transformation, text, composer, changed, defaultFlags);
    }

    public static void TwoRowCard(Modifier modifier, Composer composer, int changed) {
        ScreenPartsKt.TwoRowCard(modifier, composer, changed);
    }
}
