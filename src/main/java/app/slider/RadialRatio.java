/*
 * Value type fixed at a radial ratio of 0.5. Every instance equals every other and shares one
 * hash.
 */
package app.slider;

public final class RadialRatio {
    public final boolean equals(Object o) {
        return o instanceof RadialRatio && Float.compare(0.5F, 0.5F) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(0.5F);
    }

    public final String toString() {
        return "Radial(ratio=0.5)";
    }
}
