/*
 * Immutable label, value and enabled flag for a slider; the no-argument form has no label, a NaN
 * value and is disabled.
 */
package app.slider;

public final class SliderInfo {
    public final String label;
    public final float value;
    public final boolean enabled;

    public SliderInfo() {
        this(null, Float.NaN, false);
    }

    public SliderInfo(String str, float f, boolean z) {
        this.label = str;
        this.value = f;
        this.enabled = z;
    }
}
