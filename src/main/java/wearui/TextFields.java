package wearui;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

/**
 * Foundation's BasicTextField(String) as compiled-form code calls it (l0.m_2.a): value, change
 * callback, modifier, style, keyboard options and actions, single line and cursor brush; the rest
 * at the library's defaults (mask 48664).
 */
public final class TextFields {
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Brush cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, false, textStyle, keyboardOptions, keyboardActions, singleLine, Integer.MAX_VALUE, 1, null, null, null, cursorBrush, null, composer, 0, 0, 48664);
    }
}
