/*
 * Describes an indication by a packed color and a boolean flag. a() creates an IndicationNodeImpl
 * and wires it to an IndicationCallback that reads this object's color through a kind-0
 * ColorProviderAdapter. It then initializes the node with the interaction source, the flag, NaN
 * and the shared ChipDefaults spacing. equals and hashCode depend only on the flag and the color.
 */
package app.ui2;

import app.navigation.InitializerLambda;

import kotlin.ULong;

public final class StyledColor implements z.s0_2 {
    public final boolean enabled;
    public final long color;

    public StyledColor(long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final t2.j_2 a(c0.j_2 interactionSource) {
        ColorProviderAdapter colorProviderAdapter = new ColorProviderAdapter(this, 0);
        t2.l_2 indicationNode = new IndicationNodeImpl();
        IndicationCallback indicationCallback = new IndicationCallback(colorProviderAdapter, indicationNode, 0);
        InitializerLambda spacing = ChipDefaults.DefaultSpacing;
        x.v1_2 spec = e1.f_2.a;
        indicationNode.P0(new e1.a_2(interactionSource, this.enabled, Float.NaN, indicationCallback, spacing));
        return indicationNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StyledColor) {
            StyledColor styledColor = (StyledColor) other;
            // Besides an equal flag, equality needs r3.f_2.a to accept the fixed NaN pair and
            // b2.t_2.c to match the two colors.
            if (this.enabled == styledColor.enabled && r3.f_2.a(Float.NaN, Float.NaN)) {
                return b2.t_2.c(this.color, styledColor.color);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the flag's Boolean.hashCode (1231 for true, 1237 for false) times
        // 31, which is passed with NaN and 961 to v1.a_2.b; Long.hashCode(color) is added
        // afterwards.
        int combine = v1.a_2.b(Float.NaN, Boolean.hashCode(this.enabled) * 31, 961);
        int hashSeed = b2.t_2.j;
        ULong.Companion companion = ULong.Companion;
        return Long.hashCode(this.color) + combine;
    }
}
