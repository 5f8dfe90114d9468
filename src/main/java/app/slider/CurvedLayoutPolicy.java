/*
 * Measures and places curved children inside a square whose side is the smaller bounded
 * constraint. The children are measured through one shared iterator, and any measurable left over
 * is rejected. The root AnchoredDragger then gets its radius, arranges at that radius and places
 * children starting from an angle offset derived from startAngle, the anchor and the layout
 * direction. The result is a side-by-side layout whose placement step is handed back to the root.
 */
package app.slider;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import r2.o0_2;
import r2.p0_2;
import r2.q0_2;

public final class CurvedLayoutPolicy implements o0_2 {
    public final CurveCacheKey cacheKey;
    public final AnchoredDragger curveScope;
    public final float startAngle;
    public final float anchor;

    public CurvedLayoutPolicy(
            CurveCacheKey key,
            AnchoredDragger scope,
            float startAngle,
            float anchor) {
        this.cacheKey = key;
        this.curveScope = scope;
        this.startAngle = startAngle;
        this.anchor = anchor;
    }

    @Override
    public final p0_2 f(q0_2 scope, List measurables, long constraints) {
        boolean hasFixedHeight = r3.a_2.c(constraints);
        boolean hasFixedWidth = r3.a_2.d(constraints);
        // The constraints must pass at least one of the two checks, or there is no finite side to
        // build the square from.
        if (!hasFixedHeight && !hasFixedWidth) {
            throw new IllegalArgumentException("either height or width should be bounded");
        }
        // An axis that fails its check falls back to Integer.MAX_VALUE, so Math.min below picks
        // the other axis. For example, width 400 and an unbounded height give side 400 and radius
        // 200.
        int width = hasFixedWidth ? r3.a_2.h(constraints) : Integer.MAX_VALUE;
        int height = hasFixedHeight ? r3.a_2.g(constraints) : Integer.MAX_VALUE;
        int side = Math.min(width, height);
        float radiusPx = side / 2.0F;

        DelegatingDensity delegating = new DelegatingDensity(scope, cacheKey, radiusPx);
        Iterator iterator = measurables.iterator();
        AnchoredDragger root = curveScope;
        // Every child must be consumed here, and the leftover check depends on that. The radius is
        // set before arrange because arrange receives it together with the root's radialSize.
        root.measureChildren(delegating, iterator);
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("unused measurable");
        }

        root.updateRadius(radiusPx);
        root.arrange(radiusPx, root.radialSize);
        float sweep = root.getSweep();
        // Converts degrees to radians, so a startAngle of 90 becomes π/2.
        float baseAngle = startAngle * (float) Math.PI / 180.0F;
        r3.m_2 direction = cacheKey.layoutDirection;
        // Right-to-left layouts mirror the anchor. With anchor 0.25 and a sweep of 2 rad, the
        // offset is base − 0.5 for Ltr and base − 1.5 otherwise.
        float layoutFactor = direction == r3.m_2.Ltr ? anchor : 1.0F - anchor;
        float offset = baseAngle - layoutFactor * sweep;
        // Both coordinates packed into one long: x in the high 32 bits, y in the low 32 bits
        long pivot = (long) Float.floatToRawIntBits(radiusPx) << 32
                | Float.floatToRawIntBits(radiusPx) & 0xffffffffL;
        // The pivot is (radiusPx, radiusPx), the center of the square returned below. Its low half
        // is masked so that sign extension of the int cannot overwrite the high half.
        root.placeChildren(offset, sweep, pivot);

        // Kind 1 selects DispatchLambda's default branch, which passes the placement scope to
        // root.updateLayout.
        Function1 dispatch = new DispatchLambda(root, 1);
        return scope.F(side, side, gc.f_2.e, dispatch);
    }
}
