/*
 * Exposes another object's color through b2.u_2.a(): kind 0 reads StyledColor.color and any other
 * kind reads RippleNode.color, so factory must match kind or the cast throws ClassCastException.
 */
package app.ui2;

import app.ui3.RippleNode;

public final class ColorProviderAdapter implements b2.u_2 {
    public final int kind;
    public final z.s0_2 factory;

    public ColorProviderAdapter(z.s0_2 factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                return ((StyledColor) this.factory).color;
            default:
                return ((RippleNode) this.factory).color;
        }
    }
}
