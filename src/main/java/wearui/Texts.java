package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Wear Material 3 Text as compiled-form code calls it (s6.p3_2.b): text, modifier, colour and font
 * size are passed on, the others are dropped: every call leaves them at their defaults but
 * RadioLabel's for tags 4 and up (overflow and maxLines), tags no caller passes.
 */
public final class Texts {
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontFamily, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        WearComposablesKt.text(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, defaults, composer, 0);
    }
}
