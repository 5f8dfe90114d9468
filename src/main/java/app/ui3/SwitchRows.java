package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.material3.SurfaceTransformation;
import androidx.wear.compose.material3.SwitchButtonKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Wear Material 3 SwitchButton under the names the settings rows call: SwitchRow with a summary
 * (secondary label), PlainSwitchRow without. Enabled, shape, colours, padding, interaction source
 * and icon stay at their defaults (mask 760).
 */
public final class SwitchRows {
    public static void SwitchRow(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, SurfaceTransformation transformation, Object icon, Function3 secondaryLabel, Function3 label, Composer composer, int changed, int defaults) {
        SwitchButtonKt.SwitchButton(checked, onCheckedChange, modifier, true, null, null, null, null, transformation, null, secondaryLabel, label, composer, 0, 0, 760);
    }

    public static void PlainSwitchRow(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, SurfaceTransformation transformation, Function3 label, Composer composer, int changed) {
        SwitchButtonKt.SwitchButton(checked, onCheckedChange, modifier, true, null, null, null, null, transformation, null, null, label, composer, 0, 0, 760 | 1024);
    }
}
