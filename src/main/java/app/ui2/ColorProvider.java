/*
 * Produces a color from one of two sources chosen by kind: kind 0 reads a StyledColor and any
 * other kind reads a RippleNode, each held as the factory of a ColorProviderAdapter. When the
 * stored color is the unset value, it falls back to a local value read through the ShimmerModifier
 * spec.
 */
package app.ui2;

import app.ui3.RippleColorLocal;
import app.ui3.RippleNode;

import graphics.Color;
import graphics.ColorMath;
import graphics.ColorProducer;
import node.ModifierNode;
import node.NodeLocals;

public final class ColorProvider implements ColorProducer {

    public final int kind;
    public final ColorProducer source;
    public final ModifierNode spec;

    public ColorProvider(ColorProducer source, ModifierNode spec, int kind) {
        this.kind = kind;
        this.source = source;
        this.spec = spec;
    }

    @Override // graphics.ColorProducer
    public final long produce() {
        long color;
        switch (this.kind) {
            case 0:
                long styled = ((StyledColor) ((ColorProviderAdapter) this.source).factory).color;
                // 16 marks a color that was not set; fall back to the provided one
                if (styled == 16L) {
                    color = ((Color) NodeLocals.read((ShimmerModifier) this.spec, ColorLocal.KEY)).value;
                    // Only the kind 0 fallback is checked: a local color with luminance 0.2 yields
                    // ON_DARK, while one with 0.8 is returned as read.
                    if (ColorMath.luminance(color) < 0.5d) {
                        return Color.ON_DARK;
                    }
                } else {
                    color = styled;
                }
                return color;
            default:
                long ripple = ((RippleNode) ((ColorProviderAdapter) this.source).factory).color;
                if (ripple != 16L) {
                    return ripple;
                }
                return ((Color) NodeLocals.read((ShimmerModifier) this.spec, RippleColorLocal.KEY)).value;
        }
    }
}
