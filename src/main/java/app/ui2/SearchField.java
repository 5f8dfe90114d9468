package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

/**
 * Wear Material's Text in the shrunk argument list the compiled-form chips pass (font style, weight,
 * family, decoration and alignment were never given); defaultFlags numbers Text's full list.
 */
public final class SearchField {
    public static void chip(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaultFlags) {
        WearTextsKt.wearText(text, modifier, color, fontSize, null, null, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaultFlags);
    }
}
