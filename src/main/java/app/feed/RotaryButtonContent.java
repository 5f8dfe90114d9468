/*
 * Builds one of two near-identical rotary-scrollable scaffold screens as a Compose content
 * function. Both branches cast the Composer and flags, derive a modifier from screenState and
 * themeSpec, and pass a remembered SettingsListContent as the scaffold's list content. They differ
 * only in the header (rotaryListHeader or rotaryListHeaderAlt) and in the int handed to
 * SettingsListContent (0 or 1). One constructor sets every field, so an instance always draws the
 * same branch.
 */
package app.feed;

import android.content.Context;

import app.complication.MainViewModel;

import app.ui2.ButtonScaffold;

import app.ui4.SearchViewModel;

import compose.layout.n0_2;

import i1.d3_2;
import i1.e1_2;
import i1.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RotaryButtonContent implements Function2 {
    public final n6.h0_2 screenState;
    public final z1.n_2 themeSpec;
    public final d3_2 listState;
    public final SearchViewModel settingsItem;
    public final MainViewModel itemGroup;
    public final Context context;
    public final Function1 onSelect;
    public final e1_2 selectedState;
    /**
     * Mode 0 selects the first branch, and every other value, such as 1 or 5, selects the default
     * branch.
     */
    public final int mode;

    public RotaryButtonContent(n6.h0_2 content, z1.n_2 entry, e1_2 listState, SearchViewModel searchViewModel, MainViewModel mainViewModel, Context context, Function1 function1, e1_2 mutableState, int i) {
        this.mode = i;
        this.screenState = content;
        this.themeSpec = entry;
        this.listState = listState;
        this.settingsItem = searchViewModel;
        this.itemGroup = mainViewModel;
        this.context = context;
        this.onSelect = function1;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values that both branches use are read once, before the switch.
        int mode = this.mode;
        g1_2 empty = i1.o_2.a;
        u1.g_2 alignment = u1.c_2.j;
        u1.n_2 modifierDefaults = u1.n_2.a;
        z1.n_2 themeSpec = this.themeSpec;
        switch (mode) {
            case 0: {
                i1.u_2 composer = (i1.u_2) obj;
                int changedFlags = (Integer) obj2;
                // composer.N receives bit 0 of changedFlags and whether its low two bits differ
                // from 2. With changedFlags 2, that is 0 and false.
                if (composer.N(1 & changedFlags, (changedFlags & 3) != 2)) {
                    n6.h0_2 screenState = this.screenState;
                    u1.q_2 modifier = androidx.wear.compose.foundation.rotary.a_2.a(modifierDefaults, h7.x_2.K(screenState, composer, 0), themeSpec, null);
                    long background = b2.t_2.b;
                    e0.b_2 arrangement = e0.i_2.a;
                    e0.g_2 arrangement2 = e0.i_2.g(4, alignment);
                    float horizontalPadding = 10;
                    n0_2 paddingValues2 = new n0_2(horizontalPadding, 24, horizontalPadding, 52);
                    q1.b_2 header = GoalDialogs.rotaryListHeader;
                    d3_2 listState = this.listState;
                    // Five composer checks are combined with bitwise |, so every check runs on
                    // each call. listState and onSelect go through composer.f, and the other three
                    // go through composer.h.
                    boolean changed = composer.f(listState);
                    SearchViewModel settingsItem = this.settingsItem;
                    changed = changed | composer.h(settingsItem);
                    MainViewModel mainViewModel = this.itemGroup;
                    changed = changed | composer.h(mainViewModel);
                    Context context = this.context;
                    changed = changed | composer.h(context);
                    Function1 onSelect = this.onSelect;
                    changed = changed | composer.f(onSelect);

                    Object listContent = composer.K();
                    // SettingsListContent is rebuilt only when changed is true or the value from
                    // composer.K equals the empty marker, and the new instance is stored with
                    // composer.g0.
                    if (changed || listContent == empty) {
                        // The trailing 0 belongs to this branch; the default branch passes 1
                        // instead.
                        listContent = new SettingsListContent(listState, settingsItem, mainViewModel, context, onSelect, this.selectedState, 0);
                        composer.g0(listContent);
                    }

                    // Both branches pass the same numeric arguments here; only the header and the
                    // list content differ.
                    ButtonScaffold.scaffold(header, modifier, null, screenState, background, 0L, 0L, 0L, arrangement2, paddingValues2, (Function1) listContent, composer, 805502982, 460);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Repeats the mode 0 steps with separate locals.
            default: {
                i1.u_2 composer2 = (i1.u_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.N(1 & changedFlags2, (changedFlags2 & 3) != 2)) {
                    n6.h0_2 screenState2 = this.screenState;
                    u1.q_2 modifier2 = androidx.wear.compose.foundation.rotary.a_2.a(modifierDefaults, h7.x_2.K(screenState2, composer2, 0), themeSpec, null);
                    long background2 = b2.t_2.b;
                    e0.b_2 arrangement3 = e0.i_2.a;
                    e0.g_2 arrangement5 = e0.i_2.g(4, alignment);
                    float horizontalPadding2 = 10;
                    n0_2 paddingValues3 = new n0_2(horizontalPadding2, 24, horizontalPadding2, 52);
                    // The alternate header is the first of the two differences from mode 0.
                    q1.b_2 header2 = GoalDialogs.rotaryListHeaderAlt;
                    d3_2 listState2 = this.listState;
                    boolean changed2 = composer2.f(listState2);
                    SearchViewModel settingsItem2 = this.settingsItem;
                    changed2 = changed2 | composer2.h(settingsItem2);
                    MainViewModel mainViewModel2 = this.itemGroup;
                    changed2 = changed2 | composer2.h(mainViewModel2);
                    Context context2 = this.context;
                    changed2 = changed2 | composer2.h(context2);
                    Function1 onSelect2 = this.onSelect;
                    changed2 = changed2 | composer2.f(onSelect2);

                    Object listContent2 = composer2.K();
                    if (changed2 || listContent2 == empty) {
                        // The second difference is that SettingsListContent receives 1. For
                        // example, mode 2 also gets list content built with 1.
                        listContent2 = new SettingsListContent(listState2, settingsItem2, mainViewModel2, context2, onSelect2, this.selectedState, 1);
                        composer2.g0(listContent2);
                    }

                    ButtonScaffold.scaffold(header2, modifier2, null, screenState2, background2, 0L, 0L, 0L, arrangement5, paddingValues3, (Function1) listContent2, composer2, 805502982, 460);
                } else {
                    // When composer.N returns false, nothing is built and composer.Q is called
                    // instead.
                    composer2.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
