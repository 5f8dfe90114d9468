/*
 * Static wrappers that pass their arguments in order to the Wear Material Chip and to
 * PickActivityPartsKt.alert. The caller's composer, change flags and defaults mask pass through
 * unchanged, so each caller must supply them in the form those functions expect.
 */
package app.ui2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.wear.compose.material.ChipColors;
import androidx.wear.compose.material.ChipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Wear Material scaffolds under the names the compiled-form screens call.
 */
public final class ButtonScaffold {
    /** Wear Chip with label, secondary label and icon (R8 dropped the border, which stays default). */
    public static void Stepper(Function3 label, Function0 onClick, Modifier modifier, Function3 secondaryLabel, Function3 icon, ChipColors colors, boolean enabled, MutableInteractionSource interactionSource, PaddingValues contentPadding, Shape shape, Composer composer, int changed, int defaults) {
        // The null fills the slot after shape and the 0 is a second change-flags word. The
        // caller's defaults mask decides which of the passed parameters are replaced by Chip's
        // defaults.
        ChipKt.Chip(label, onClick, modifier, secondaryLabel, icon, colors, enabled, interactionSource, contentPadding, shape, null, composer, changed, 0, defaults);
    }

    /** Wear dialog Alert with title, negative and positive buttons (app/feed/PickActivityParts.kt AlertScaffold). */
    public static void scaffoldWithTitle(Function3 title, kotlin.jvm.functions.Function2 negativeButton, kotlin.jvm.functions.Function2 positiveButton, Modifier modifier, Function3 icon, androidx.wear.compose.foundation.lazy.ScalingLazyListState scrollState, long backgroundColor, long contentColor, long titleColor, long messageColor, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // The 0 is a second change-flags word. The defaults mask from the caller tells alert which
        // arguments to replace with its own defaults.
        app.feed.PickActivityPartsKt.alert(title, negativeButton, positiveButton, modifier, icon, scrollState, backgroundColor, contentColor, titleColor, messageColor, verticalArrangement, contentPadding, content, composer, changed, 0, defaults);
    }
}
