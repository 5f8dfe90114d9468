/*
 * Captures every argument of a Switches.Switch call so the whole switch can be rebuilt from a
 * two-argument function. Both flag words are kept: flags is combined with 1 and passed through
 * i1.b_2.q before the call, while changed is passed on unchanged. The second invoke argument is
 * ignored, and the result is always Unit.INSTANCE.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleFullLambda implements Function2 {
    public ToggleFullLambda(boolean checked, Function1 onCheckedChange, u1.q_2 interactionSource, boolean enabled, b2.o0_2 shape, ColorScheme colors, e0.m0_2 typography,
                    SwitchSizing sizing, Function3 thumbIcon, Function3 trackIcon, Function3 checkedIcon, int flags,
                    int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.sizing = sizing;
        this.thumbIcon = thumbIcon;
        this.trackIcon = trackIcon;
        this.checkedIcon = checkedIcon;
        this.flags = flags;
        this.changed = changed;
    }
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final u1.q_2 interactionSource;
    public final boolean enabled;
    public final b2.o0_2 shape;
    public final ColorScheme colors;
    public final e0.m0_2 typography;
    public final SwitchSizing sizing;
    public final Function3 thumbIcon;
    public final Function3 trackIcon;
    public final Function3 checkedIcon;
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(Object o1, Object o2) {
        i1.u_2 $composer = (i1.u_2) o1;
        // OR-ing in 1 sets the lowest bit whatever flags holds; flags 6 becomes 7 before i1.b_2.q.
        int updated = i1.b_2.q(flags | 1);
        Switches.Switch(
            checked, onCheckedChange, interactionSource, enabled,
            shape, colors, typography, sizing, thumbIcon,
            trackIcon, checkedIcon, $composer, updated, changed
        );
        return Unit.INSTANCE;
    }
}
