/*
 * Applies a fixed rotation to a draw scope. The stored angle is converted with BundleUtils.toPx
 * and shifted back by 270.
 */
package app.slider;

import app.ui.BundleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotationConfigurer implements Function1 {
    public final float angle;

    public RotationConfigurer(float angleDeg) {
        angle = angleDeg;
    }

    public final Object invoke(Object scope) {
        b2.l0_2 drawScope = (b2.l0_2) scope;
        // If toPx yields 300, the value passed to i is 30.
        drawScope.i(BundleUtils.toPx(this.angle) - 270.0F);
        drawScope.t(b2.r0_2.b);
        return Unit.INSTANCE;
    }
}
