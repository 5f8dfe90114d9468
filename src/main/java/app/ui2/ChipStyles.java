/*
 * Gives the chip composables Wear Material's chip padding and chip colours through plain static
 * members, so their callers need only these two names.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.wear.compose.material.ChipColors;
import androidx.wear.compose.material.ChipDefaults;

/**
 * Wear ChipDefaults under the names the compiled-form chips use.
 */
public final class ChipStyles {
    /**
     * Read once, when the class loads; every chip that uses it shares this one padding value.
     */
    public static final PaddingValues contentPadding = ChipDefaults.INSTANCE.getContentPadding();

    public static ChipColors colors(Color backgroundColor, Color contentColor, Composer composer, int changed) {
        // The composer and change flags pass through unchanged; a null colour fails at
        // WearChipColors' non-null assertion.
        return WearTextsKt.chipColors(backgroundColor, contentColor, composer, changed);
    }
}
