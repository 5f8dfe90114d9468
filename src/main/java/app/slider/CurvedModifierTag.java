/*
 * Singleton marker CurvedModifier whose only behavior is a fixed toString text.
 */
package app.slider;

import androidx.wear.compose.foundation.CurvedModifier;

public final class CurvedModifierTag implements CurvedModifier {
    public static final CurvedModifierTag instance = new CurvedModifierTag();

    public final String toString() {
        return "CurvedModifier";
    }
}
