/*
 * Produces a colour state for one part of a toggle by calling w6.j_2.c. It passes the checked and
 * enabled flags, four colours taken from the owning ColorScheme or b2.t_2.h, and
 * Switches.currentStyle. variant picks the colour slots: 0, 1 and 2 each have their own branch,
 * and any other value takes the last branch. Each branch opens with W under its own key and calls
 * p(false) before it returns, so both calls happen on every path.
 */
package app.ui3;

import kotlin.jvm.functions.Function4;

public final class ToggleTintLambda implements Function4 {
    public final int variant;
    public final ColorScheme owner;

    public ToggleTintLambda(ColorScheme owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (variant) {
            case 0:
                // Arguments arrive boxed: o1 and o2 unbox as Boolean and o4 as Integer, so a null
                // or a wrong type throws before W is called.
                final boolean checked = (Boolean) o1;
                final boolean enabled = (Boolean) o2;
                i1.u_2 $composer = (i1.u_2) o3;
                final int $changed = (Integer) o4;
                $composer.W(-1072145714);

                ColorScheme owner = this.owner;
                // $changed & 126 keeps only bits 1 to 6 of the incoming flags.
                i1.d3_2 colors = w6.j_2.c(
                    checked, enabled, owner.colorSlot07, owner.colorSlot15,
                    owner.colorSlot23, owner.colorSlot29, Switches.currentStyle($composer), $composer, $changed & 126
                );

                $composer.p(false);
                return colors;
            case 1:
                final boolean checked2 = (Boolean) o1;
                final boolean enabled2 = (Boolean) o2;
                i1.u_2 $composer2 = (i1.u_2) o3;
                final int $changed2 = (Integer) o4;
                $composer2.W(-1224200693);

                owner = this.owner;
                i1.d3_2 colors2 = w6.j_2.c(
                    checked2, enabled2, owner.colorSlot05, owner.colorSlot13,
                    owner.colorSlot20, owner.colorSlot28, Switches.currentStyle($composer2), $composer2, $changed2 & 126
                );

                $composer2.p(false);
                return colors2;
            case 2:
                final boolean checked3 = (Boolean) o1;
                final boolean enabled3 = (Boolean) o2;
                i1.u_2 $composer3 = (i1.u_2) o3;
                final int $changed3 = (Integer) o4;
                $composer3.W(-1173515700);

                owner = this.owner;
                // Two of the four colours are b2.t_2.h here. The flag word keeps the same bits as
                // 126, split as 14 and 112, and ORs in the fixed value 199680.
                i1.d3_2 colors3 = w6.j_2.c(
                    checked3, enabled3, owner.colorSlot06,
                    b2.t_2.h, owner.colorSlot21, b2.t_2.h,
                    Switches.currentStyle($composer3), $composer3, $changed3 & 14 | 199680 | $changed3 & 112
                );

                $composer3.p(false);
                return colors3;
            default:
                final boolean checked4 = (Boolean) o1;
                final boolean enabled4 = (Boolean) o2;
                i1.u_2 $composer4 = (i1.u_2) o3;
                final int $changed4 = (Integer) o4;
                $composer4.W(-1122830707);

                owner = this.owner;
                // Only the fourth colour is b2.t_2.h here, and the fixed value ORed into the flags
                // is 196608 instead of 199680.
                i1.d3_2 colors4 = w6.j_2.c(
                    checked4, enabled4, owner.colorSlot08, owner.colorSlot14,
                    owner.colorSlot22, b2.t_2.h, Switches.currentStyle($composer4), $composer4, $changed4 & 14 | 196608 | $changed4 & 112
                );

                $composer4.p(false);
                return colors4;
        }
    }
}
