/*
 * Density wrapper that forwards each of its twelve methods unchanged to the wrapped density. It
 * also carries the cache key and the radius computed by CurvedLayoutPolicy, so children measured
 * through it see the parent's density along with the curve context.
 */
package app.slider;

public final class DelegatingDensity implements r3.c_2 {
    public final r3.c_2 density;
    public final CurveCacheKey cacheKey;
    /**
     * The radius is half the smaller bounded side of the layout being measured.
     */
    public final float radius;

    public DelegatingDensity(
            r3.c_2 density, CurveCacheKey key, float radius) {
        this.density = density;
        this.cacheKey = key;
        this.radius = radius;
    }

    /**
     * Each conversion is a direct pass-through, so results match the wrapped density exactly.
     */
    public final float a0(long value) {
        return density.a0(value);
    }

    public final float z(float value) {
        return density.z(value);
    }

    public final int N(float value) {
        return density.N(value);
    }

    public final long l0(float value) {
        return density.l0(value);
    }

    public final float t0(int value) {
        return density.t0(value);
    }

    public final float z0(float value) {
        return density.z0(value);
    }

    public final long x(float value) {
        return density.x(value);
    }

    public final long Y(long value) {
        return density.Y(value);
    }

    public final long y(long value) {
        return density.y(value);
    }

    public final float b() {
        return density.b();
    }

    public final float l() {
        return density.l();
    }

    public final float G(long value) {
        return density.G(value);
    }
}
