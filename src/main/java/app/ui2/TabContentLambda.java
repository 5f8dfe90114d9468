/*
 * Holds one of three composable bodies, chosen by the constructor used, in shared untyped fields
 * that invoke casts back for each kind. Kind 0 lays out a row of tabs: for each TabItem it builds
 * or reuses a snap fling behavior, calls MathUtils.TabContent with modifiers that depend on
 * selection, and places the optional divider between neighbors. Kind 1 forwards the stored values
 * to Slider.SliderContent, and kind 2 forwards them to ScreensKt.ToggleRow.
 */
package app.ui2;

import app.chips.MathUtils;
import app.layout.Content;
import app.layout.ScalingLazyColumnSnapFlingBehavior;
import app.ui3.Slider;
import app.ui3.SliderState;
import app.ui4.ScreensKt;

import i1.d3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabContentLambda implements Function2 {
    /**
     * kind is fixed by the constructor: 0 for the tab list, 1 for slider content and 2 for a
     * toggle row; the fields below hold different arguments for each kind, as each constructor
     * shows.
     */
    public final int kind;
    public final Object source;
    public final Object holder;
    public final boolean flag;
    public final Object extra;
    public final Object state;
    public final Object callback;

    public TabContentLambda(boolean checked, Function1 onCheckedChange, String title, String subtitle, String description, q1.b_2 content, int changed) {
        this.kind = 2;
        this.flag = checked;
        this.callback = onCheckedChange;
        this.source = title;
        this.holder = subtitle;
        this.extra = description;
        this.state = content;
    }

    public TabContentLambda(Function0 onClick, u1.q_2 modifier, boolean enabled, b2.o0_2 shape, SliderState sliderState, e0.m0_2 padding, int changed) {
        this.kind = 1;
        this.source = onClick;
        this.holder = modifier;
        this.flag = enabled;
        this.extra = shape;
        this.state = sliderState;
        this.callback = padding;
    }

    public TabContentLambda(TabItem[] tabs, ItemWrapper itemWrapper, boolean highlightSelected, Function3 divider, d3_2 scrollState, Function1 onSelected) {
        this.kind = 0;
        this.source = tabs;
        this.holder = itemWrapper;
        this.flag = highlightSelected;
        this.extra = divider;
        this.state = scrollState;
        this.callback = onSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                TabItem[] tabs = (TabItem[]) this.source;
                ItemWrapper itemWrapper = (ItemWrapper) this.holder;
                Function3 divider = (Function3) this.extra;
                d3_2 scrollState = (d3_2) this.state;
                Function1 onSelected = (Function1) this.callback;
                i1.u_2 composer = (i1.u_2) composerValue;
                int intValue = (Integer) changedValue;
                // The check uses bit 0 of changedValue and whether its low two bits differ from 2;
                // when it fails, composer.Q() runs instead of the loop.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    int index = 0;
                    for (TabItem tabItem : tabs) {
                        int nextIndex = index + 1;
                        // A tab counts as selected when its array position equals
                        // itemWrapper.selection.selectedIndex(); an empty array composes nothing.
                        boolean selected = index == itemWrapper.selection.selectedIndex();
                        Pager pager = tabItem.tab;
                        x.t_2 decay = x.d_2.g();
                        Content content = pager.content;
                        int roundToPx = ((r3.c_2) composer.j(u2.p1_2.h)).N(0);
                        boolean changed = composer.f(content) | composer.f(decay);
                        Object rememberedValue = composer.K();
                        // The fling behavior is rebuilt when the pager content or decay spec is
                        // reported changed, or when the slot holds the i1.o_2.a marker; otherwise
                        // the stored one is reused.
                        if (changed || rememberedValue == i1.o_2.a) {
                            rememberedValue = new ScalingLazyColumnSnapFlingBehavior(content, roundToPx, decay);
                            composer.g0(rememberedValue);
                        }
                        Pager pager2 = tabItem.tab;
                        // SelectedModifier is added only to the selected tab and only when flag is
                        // true. The call also receives !selected, and an argument that is true
                        // when scrollState holds false or the tab is selected.
                        MathUtils.TabContent(pager2, tabItem.label, androidx.wear.compose.foundation.a_2.a(tabItem.modifier.c(selected && this.flag ? new SelectedModifier() : u1.n_2.a), selected).c(androidx.wear.compose.foundation.a_2.b()), !selected, tabItem.onClick, null, 0.0f, 0.0f, 0L, (ScalingLazyColumnSnapFlingBehavior) rememberedValue, !((Boolean) scrollState.getValue()) || selected, null, q1.g_2.d(632239860, new PointerClickHandler(tabItem, selected, itemWrapper, index, onSelected, scrollState), composer), composer, 0);
                        // Dividers go only between tabs: with three tabs, divider is invoked with
                        // index 0 and 1 and never after the last one, and a null divider draws
                        // none.
                        if (index < tabs.length - 1) {
                            // Each composer.W call here is matched by a composer.p(false): two of
                            // each when a divider slot exists and one of each for the last tab, so
                            // edits must keep them paired.
                            composer.W(-672671641);
                            if (divider == null) {
                                composer.W(622015610);
                            } else {
                                composer.W(-672671641);
                                divider.invoke(index, composer, 0);
                            }
                            composer.p(false);
                        } else {
                            composer.W(613570312);
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                i1.u_2 composer2 = (i1.u_2) composerValue;
                // changedValue is not read for kinds 1 and 2; the flags passed on come from
                // i1.b_2.q with a fixed constant.
                Slider.SliderContent((Function0) this.source, (u1.q_2) this.holder, this.flag, (b2.o0_2) this.extra, (SliderState) this.state, (e0.m0_2) this.callback, composer2, i1.b_2.q(49));
                return Unit.INSTANCE;
            default:
                i1.u_2 composer3 = (i1.u_2) composerValue;
                ScreensKt.ToggleRow(this.flag, (Function1) this.callback, (String) this.source, (String) this.holder, (String) this.extra, (q1.b_2) this.state, composer3, i1.b_2.q(196609));
                return Unit.INSTANCE;
        }
    }
}
