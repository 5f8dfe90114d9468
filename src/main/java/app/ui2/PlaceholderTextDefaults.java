/*
 * Provides a default text style copied from TextStyle.DEFAULT, a static local built from an
 * initializer lambda, and a helper that fills in a fallback font family.
 */
package app.ui2;

import app.navigation.InitializerLambda;

import font.FontFamilies;
import runtime.StaticLocal;
import text.TextExtras;
import text.TextStyle;

public abstract class PlaceholderTextDefaults {

    public static final TextStyle DefaultTextStyle;
    public static final StaticLocal DefaultPlaceholderStyle;

    static {
        DefaultTextStyle = TextStyle.copy(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, new TextExtras(), null, 16252927);
        DefaultPlaceholderStyle = new StaticLocal(new InitializerLambda(7));
    }

    public static final TextStyle ensureFontFamily(TextStyle textStyle) {
        // A set family returns the same instance; only a null family yields a copy.
        if (textStyle.span.fontFamily != null) {
            return textStyle;
        }
        return TextStyle.copy(textStyle, 0L, 0L, null, FontFamilies.FALLBACK, 0L, 0L, null, null, 16777183);
    }
}
