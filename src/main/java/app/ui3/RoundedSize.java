/*
 * Stores a width and a height, plus the width snapped down to whole units at the given scale.
 * Equality and hashing use only the snapped width and the height.
 */
package app.ui3;

public final class RoundedSize {
    public final float snappedWidth;
    public final float width;
    public final float height;

    public RoundedSize(float width, float height, float scale) {
        this.width = width;
        this.height = height;

        float scaledWidth = width * scale;
        // The int cast truncates toward zero: width 10.3 at scale 2 gives 20.6, then 20, then
        // 10.0, so widths 10.3 and 10.4 compare equal. Scale 0 yields NaN, which never equals a
        // different instance.
        float roundWidth = (int) scaledWidth;
        this.snappedWidth = (roundWidth / scale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (RoundedSize.class != obj.getClass()) return false;
        RoundedSize roundSize = (RoundedSize)obj;
        if (snappedWidth == roundSize.snappedWidth && height == roundSize.height) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height) + Float.hashCode(this.snappedWidth) * 31;
    }
}
