/*
 * Replays a call to ScrollHelpers.ScrollIndicator: the constructor stores every argument of that
 * call with its three int flag values, and invoke passes them back with the composer it is given.
 * The incoming changedValue is not read, so each invoke uses the stored flags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final IndicatorState indicatorState;
    public final float indicatorSize;
    public final float indicatorThickness;
    public final float indicatorPadding;
    public final u1.q_2 modifier;
    public final long indicatorColor;
    public final long trackColor;
    public final int mode;
    public final x.j_2 positionAnimation;
    public final x.j_2 sizeAnimation;
    public final x.j_2 alphaAnimation;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScaffoldLambda(IndicatorState indicatorState, float indicatorSize, float indicatorThickness, float indicatorPadding, u1.q_2 modifier, long indicatorColor, long trackColor, int mode, x.j_2 positionAnimation, x.j_2 sizeAnimation, x.j_2 alphaAnimation, int changed, int changed1, int defaults) {
        this.indicatorState = indicatorState;
        this.indicatorSize = indicatorSize;
        this.indicatorThickness = indicatorThickness;
        this.indicatorPadding = indicatorPadding;
        this.modifier = modifier;
        this.indicatorColor = indicatorColor;
        this.trackColor = trackColor;
        this.mode = mode;
        this.positionAnimation = positionAnimation;
        this.sizeAnimation = sizeAnimation;
        this.alphaAnimation = alphaAnimation;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        i1.u_2 composer = (i1.u_2) composerValue;
        // Only changed has bit 0 forced on before i1.b_2.q, so a changed of 0x30 becomes 0x31;
        // changed1 goes to i1.b_2.q as stored.
        int updatedChanged = i1.b_2.q(this.changed | 1);
        int updatedChanged1 = i1.b_2.q(this.changed1);
        // The composer goes right after alphaAnimation and before the two processed flag values,
        // and defaults is passed last exactly as stored.
        ScrollHelpers.ScrollIndicator(this.indicatorState, this.indicatorSize, this.indicatorThickness, this.indicatorPadding, this.modifier, this.indicatorColor, this.trackColor, this.mode, this.positionAnimation, this.sizeAnimation, this.alphaAnimation, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
