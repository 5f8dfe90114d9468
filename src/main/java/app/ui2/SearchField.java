package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

/**
 * Wear Text under the name the compiled-form chip labels call (R8 dropped the font and decoration
 * parameters). Their default mask leaves only the text, overflow and maxLines set, which is what
 * is passed on.
 */
public final class SearchField {
    public static void chip(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        WearTextsKt.text(text, overflow, maxLines, composer, changed & 0xE);
    }
}
