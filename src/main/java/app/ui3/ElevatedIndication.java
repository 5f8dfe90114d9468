/*
 * Decorates a delegate. On each call, a() forwards the interaction source to the delegate and
 * wraps the result, together with the fixed alpha, in a new y3_2.
 */
package app.ui3;

import x.b2_2;

public final class ElevatedIndication implements x.x_2 {
    public final float alpha;
    public final x.x_2 delegate;

    public ElevatedIndication(float alpha, x.x_2 delegate) {
        this.delegate = delegate;
        this.alpha = alpha;
    }

    @Override
    public final b2_2 a(x.w1_2 interactionSource) {
        return new y3_2(delegate.a(interactionSource), alpha);
    }
}
