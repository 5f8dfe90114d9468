/*
 * For each interaction source, creates a q6.b0_2 node and attaches an e1.a_2 to it through P0. The
 * e1.a_2 gets the source, the bounded flag, a NaN value, a provider wrapping this node, and the
 * shared RippleDefaults spec. Equality and hashing use bounded and color plus a constant NaN term.
 */
package app.ui3;

import kotlin.ULong;

public final class RippleNode implements z.s0_2 {
    public final boolean bounded;
    public final long color;

    public RippleNode(long color, boolean bounded) {
        this.bounded = bounded;
        this.color = color;
    }

    @Override
    public final t2.j_2 a(c0.j_2 interactionSource) {
        q6.k2_2 c = new q6.k2_2(this, 1);
        t2.l_2 modifierNode = new q6.b0_2();
        q6.a0_2 provider = new q6.a0_2(c, modifierNode, 1);
        n5.b_2 ripple = RippleDefaults.DefaultRippleSpec;
        x.v1_2 spec = e1.f_2.a;
        e1.a_2 node =
            new e1.a_2(interactionSource, this.bounded, Float.NaN, provider, ripple);

        modifierNode.P0(node);
        return modifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof RippleNode) {
            RippleNode ripple = (RippleNode)obj;
            boolean gbound = ripple.bounded;
            if (this.bounded == gbound && r3.f_2.a(Float.NaN, Float.NaN))
                return b2.t_2.c(color, ripple.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // bits folds the NaN term into the bounded hash through v1.a_2.b with 961; color's hash is
        // added last.
        int bits = v1.a_2.b(Float.NaN, Boolean.hashCode(this.bounded) * 31, 961);
        int j = b2.t_2.j;
        ULong.Companion companion = ULong.f;
        return Long.hashCode(this.color) + bits;
    }
}
