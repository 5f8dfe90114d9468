/*
 * Value holder of ratio, offset and color. Equality compares all three, checking the floats with
 * ==, and the hash folds ratio, then offset, then color into one int.
 */
package app.ui2;

import hashing.ArgumentChecks;

public final class PlaceholderSpec {

    public final float ratio;
    public final float offset;
    public final int color;

    public PlaceholderSpec(float ratio, float offset, int color) {
        this.ratio = ratio;
        this.offset = offset;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaceholderSpec.class != obj.getClass()) {
            return false;
        }
        // A NaN ratio or offset makes two separate instances unequal; only the identity check
        // above matches them.
        PlaceholderSpec placeholderSpec = (PlaceholderSpec) obj;
        return this.ratio == placeholderSpec.ratio && this.offset == placeholderSpec.offset && this.color == placeholderSpec.color;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color) + ArgumentChecks.combine(this.offset, Float.hashCode(this.ratio) * 31, 31);
    }
}
