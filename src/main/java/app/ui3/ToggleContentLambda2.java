/*
 * Captures the arguments of a Switches.SwitchLayout call so the layout can be rebuilt later from a
 * two-argument function. The stored arguments are the checked and enabled flags, four
 * ToggleTintLambda colour functions and a transition. On invoke, only the first argument is used,
 * cast to i1.u_2. The flags passed on come from i1.b_2.q(1).
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda2 implements Function2 {
    
    public ToggleContentLambda2(boolean checked, boolean enabled, ToggleTintLambda firstTint, ToggleTintLambda secondTint, ToggleTintLambda thirdTint,
                    ToggleTintLambda fourthTint, u1.q_2 transition, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.firstTint = firstTint;
        this.secondTint = secondTint;
        this.thirdTint = thirdTint;
        this.fourthTint = fourthTint;
        this.transition = transition;
    }
    public final boolean checked;
    public final boolean enabled;
    public final ToggleTintLambda firstTint;
    public final ToggleTintLambda secondTint;
    public final ToggleTintLambda thirdTint;
    public final ToggleTintLambda fourthTint;
    public final u1.q_2 transition;

    @Override
    public final Object invoke(Object o1, Object o2) {
        i1.u_2 $composer = (i1.u_2) o1;
        int updated = i1.b_2.q(1);
        Switches.SwitchLayout(
            checked, enabled, firstTint,
            secondTint, thirdTint, fourthTint,
            transition, $composer, updated
        );
        return Unit.INSTANCE;
    }
}
