package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.wear.compose.material.TextKt;
import kotlin.jvm.functions.Function2;

/**
 * Wear material's ProvideTextStyle(style, content), called with the explicit composer of compiled form.
 */
public final class TextStyles {
    public static void provide(TextStyle style, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
