/*
 * Builds two cubic Bézier easing curves once, at class load, each from fixed control points given
 * as x1, y1, x2, y2.
 */
package app.ui2;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class Easings {

    public static final CubicBezierEasing LinearOutSlowInEasing;
    public static final CubicBezierEasing FastOutLinearInEasing;

    static {
        LinearOutSlowInEasing = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        FastOutLinearInEasing = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    }
}
