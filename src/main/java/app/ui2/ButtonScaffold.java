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
        ChipKt.Chip(label, onClick, modifier, secondaryLabel, icon, colors, enabled, interactionSource, contentPadding, shape, null, composer, changed, 0, defaults);
    }
}
