package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui3.p3_2;
import ui.theme.colors.ThemeDefaults;

/**
 * Kind 0 draws the text with every default. Any other kind also passes the theme's primary color.
 */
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
                i1.u_2 composer = (i1.u_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits equal 2, meaning bit 2
                // is set and bit 1 is clear.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    p3_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.a;
            default:
                i1.u_2 composer2 = (i1.u_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    long color = ThemeDefaults.colorScheme.primary;
                    // 131066 is 131070 with the bit of value 4 cleared, which matches passing a
                    // real color as the third argument.
                    p3_2.b(this.text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                } else {
                    composer2.Q();
                }
                return Unit.a;
        }
    }
}
