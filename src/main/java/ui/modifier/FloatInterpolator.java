/*
 * Blends the easings of two stops: each stop's easing maps the same progress, and MathUtils.lerp
 * mixes the two results by a fraction fixed at construction.
 */
package ui.modifier;

import app.ui2.MathUtils;

import easing.FloatEasing;

/**
 * Float easing that interpolates between two stops.
 */
public final class FloatInterpolator implements FloatEasing {
    public final Stop end;
    public final float fraction;
    public final Stop start;

    public FloatInterpolator(Stop start, Stop end, float fraction) {
        this.start = start;
        this.end = end;
        this.fraction = fraction;
    }

    @Override
    public final float interpolate(float progress) {
        // fraction does not change with progress; only the two eased values do.
        return MathUtils.lerp(this.start.easing.interpolate(progress), this.end.easing.interpolate(progress), this.fraction);
    }
}
