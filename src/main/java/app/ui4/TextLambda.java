/*
 * Draws the stored text through Texts.text when shouldExecute returns true, and otherwise skips to
 * the group's end. Kind 0 leaves the color at 0L, while any other kind passes
 * ColorPalette.PALETTE_A as the third argument.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import wearui.Texts;
import ui.theme.colors.ColorPalette;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public TextLambda(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits equal 2, meaning bit 2
                // is set and bit 1 is clear.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Every optional argument is left at 0, 0L, false or null, so only the text is
                    // supplied.
                    Texts.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    long color = ColorPalette.PALETTE_A;
                    // The last argument is 131066 here against 131070 in kind 0. The two differ
                    // only in the bit worth 4, in the same call that supplies the color.
                    Texts.text(this.text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
