/*
 * Re-runs one of VolumeIcons' two drawing methods with the composer it receives. Kind 0 calls b
 * and other kinds call a, each with i1.b_2.q(7).
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VolumeIconLambda implements Function2 {
    public final int kind;
    public final VolumeIcons icons;

    public VolumeIconLambda(VolumeIcons icons, int changed, int kind) {
        this.kind = kind;
        this.icons = icons;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                i1.u_2 composer = (i1.u_2) obj;
                ((Number) obj2).intValue();
                // b stores kind 0 and a stores kind 1, so each lambda calls back the method that
                // created it.
                this.icons.b(i1.b_2.q(7), composer);
                return Unit.INSTANCE;
            default:
                i1.u_2 composer2 = (i1.u_2) obj;
                ((Number) obj2).intValue();
                this.icons.a(i1.b_2.q(7), composer2);
                return Unit.INSTANCE;
        }
    }
}
