/*
 * Holds the slider's default velocity threshold, set to 800 when the class loads.
 */
package app.slider;

import animation.SpringSpec;

public abstract class SliderDefaults {
    public static final float velocityThreshold;

    static {
        new SpringSpec(0.0f, 7, null);
        velocityThreshold = 800.0f;
        new FixedThreshold(56);
    }
}
