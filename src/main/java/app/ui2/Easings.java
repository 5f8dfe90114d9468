package app.ui2;

import animation.BezierEasing;

public abstract class Easings {

    public static final BezierEasing EaseOut;
    public static final BezierEasing EaseInOut;

    static {
        // Shared instances built once at class load.
        EaseOut = new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        EaseInOut = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    }
}
