/*
 * Replays a call to LayoutHelpers.TabRow: the constructor stores every argument of that call with
 * a changed and a defaults flag, and each invoke passes them back with the composer it is given,
 * without reading the changedValue it receives.
 */
package app.ui2;

import app.ui4.AccessibilityStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda implements Function2 {
    public final TabItem[] tabs;
    public final u1.q_2 modifier;
    public final ItemWrapper itemWrapper;
    public final Function1 onTabSelected;
    public final boolean enabled;
    public final AccessibilityStateProvider accessibility;
    public final Function3 divider;
    public final int changed;
    public final int defaults;

    public TabRowLambda(TabItem[] tabs, u1.q_2 modifier, ItemWrapper itemWrapper, Function1 onTabSelected, boolean enabled, AccessibilityStateProvider accessibility, Function3 divider, int changed, int defaults) {
        this.tabs = tabs;
        this.modifier = modifier;
        this.itemWrapper = itemWrapper;
        this.onTabSelected = onTabSelected;
        this.enabled = enabled;
        this.accessibility = accessibility;
        this.divider = divider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        i1.u_2 composer = (i1.u_2) composerValue;
        // Bit 0 of changed is forced on before i1.b_2.q, so a stored changed of 0 or of 1 reaches
        // it as 1; defaults goes on unprocessed.
        int updatedChanged = i1.b_2.q(this.changed | 1);
        LayoutHelpers.TabRow(this.tabs, this.modifier, this.itemWrapper, this.onTabSelected, this.enabled, this.accessibility, this.divider, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
