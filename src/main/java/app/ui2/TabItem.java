/*
 * Groups the values that describe one tab; TabContentLambda reads them for each item while
 * composing the tab row and passes the whole item on to PointerClickHandler.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class TabItem {
    public final Pager tab;
    public final u1.q_2 modifier;
    public final String label;
    public final Function0 onClick;
    public final q1.b_2 content;

    public TabItem(Pager tab, u1.q_2 modifier, String label, Function0 onClick, q1.b_2 content) {
        this.tab = tab;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
    }
}
