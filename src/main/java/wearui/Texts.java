package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

/**
 * Wear Material 3's Text in the shrunk argument list the compiled-form callers pass (font style,
 * weight, family and decoration were never given); defaultFlags numbers Text's full list.
 */
public final class Texts {
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaultFlags) {
        WearComposablesKt.text(text, modifier, color, fontSize, null, null, null, letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaultFlags);
    }
}
