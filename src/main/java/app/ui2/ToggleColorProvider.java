/*
 * Produces an animated color for a toggle: invoke takes the checked state and a composer, then
 * picks the checked or unchecked color from ToggleColors as the target. It passes that target to
 * i1.b_2.m and returns the color read from the resulting state. The two kinds differ only in the
 * key of the first composer.W call, and changedValue is not read.
 */
package app.ui2;

import i1.d3_2;

import kotlin.jvm.functions.Function3;

public final class ToggleColorProvider implements Function3 {
    public final int kind;
    public final ToggleColors colors;

    public ToggleColorProvider(ToggleColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object checkedValue, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) checkedValue;
                i1.u_2 composer = (i1.u_2) composerValue;
                composer.W(1229244687);
                ToggleColors toggleColors = this.colors;
                composer.W(1231512468);
                // Example: checked true targets colors.checkedColor and false targets
                // colors.uncheckedColor; the returned value is whatever the state holds at this
                // moment, wrapped again as a b2.t_2.
                long color = booleanValue ? toggleColors.checkedColor : toggleColors.uncheckedColor;
                d3_2 animateColorAsState = i1.b_2.m(new b2.t_2(color), composer);
                // The two W calls and two p(false) calls nest, with the state value read after the
                // inner p and before the outer one, so edits must keep them paired.
                composer.p(false);
                long animatedColor = ((b2.t_2) animateColorAsState.getValue()).a;
                composer.p(false);
                return new b2.t_2(animatedColor);
            default:
                boolean booleanValue2 = (Boolean) checkedValue;
                i1.u_2 composer2 = (i1.u_2) composerValue;
                composer2.W(-1509027076);
                ToggleColors toggleColors2 = this.colors;
                composer2.W(1231512468);
                long color2 = booleanValue2 ? toggleColors2.checkedColor : toggleColors2.uncheckedColor;
                d3_2 animateColorAsState2 = i1.b_2.m(new b2.t_2(color2), composer2);
                composer2.p(false);
                long animatedColor2 = ((b2.t_2) animateColorAsState2.getValue()).a;
                composer2.p(false);
                return new b2.t_2(animatedColor2);
        }
    }
}
