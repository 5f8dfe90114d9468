/*
 * Captures the arguments of one IndicatorComposables.drawCircularIndicator call and replays that
 * call when invoked with a composer object and an Integer, returning Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final SizeProvider state;
    public final float radius;
    public final float thickness;
    public final float gap;
    public final u1.q_2 modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final boolean enabled;
    public final boolean animated;
    public final x.j_2 trackShape;
    /**
     * changedFlags is not passed as is; invoke sets its lowest bit and passes the result through
     * i1.b_2.q before the call.
     */
    public final int changedFlags;

    public ProgressIndicatorLambda(SizeProvider sizeProvider, float radius, float thickness, float gap, u1.q_2 modifier, long activeColor, long inactiveColor, boolean enabled, boolean animated, x.j_2 trackShape, int changedFlags) {
        this.state = sizeProvider;
        this.radius = radius;
        this.thickness = thickness;
        this.gap = gap;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.enabled = enabled;
        this.animated = animated;
        this.trackShape = trackShape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        i1.u_2 composer = (i1.u_2) p0;
        // Setting the lowest bit means, for example, stored flags 6 become 7 before i1.b_2.q; the
        // second argument's value never reaches the call.
        int changed = i1.b_2.q(this.changedFlags | 1);
        ((Integer) p1).getClass();
        IndicatorComposables.drawCircularIndicator(this.state, this.radius, this.thickness, this.gap, this.modifier, this.activeColor, this.inactiveColor, this.enabled, this.animated, this.trackShape, composer, changed);
        return Unit.INSTANCE;
    }
}
