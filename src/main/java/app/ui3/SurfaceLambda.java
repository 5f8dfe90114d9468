/*
 * Replays a call to v1_2.c with the stored checked, enabled, modifier and colors, using the
 * composer given as the first invoke argument. flags passes through i1.b_2.q with bit 0 set, so 4
 * becomes 5. The second invoke argument is never read.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final u1.q_2 modifier;
    public final f6.a_2 colors;
    public final int flags;

    public SurfaceLambda(boolean checked, boolean enabled, u1.q_2 modifier, f6.a_2 colors, int flags) {
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i1.u_2 composer = (i1.u_2)obj;
        int i = i1.b_2.q(this.flags | 1);
        v1_2.c(this.checked, this.enabled, this.modifier, this.colors, composer, i);
        return Unit.INSTANCE;
    }
}
