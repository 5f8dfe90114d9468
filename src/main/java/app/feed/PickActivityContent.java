package app.feed;

import android.content.Context;

import app.callbacks.ContentLambda;
import app.callbacks.StateSetterFunction;

import app.edit.EditAction;

import app.complication.MainViewModel;

import app.ui2.ButtonScaffold;
import app.ui2.ListSource;

import app.callbacks.e2_2;

import com.lanravo.weekdayutccomp.activity.PickActivityActivity;

import compose.layout.n0_2;

import i1.d3_2;
import i1.e1_2;
import i1.g1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.k1_2;

import app.ui4.ScaffoldContent2;
import app.ui4.ScreensKt;

import u2.k2_2;

/**
 * Two builders share Object fields, and each mode casts them back. The assignments in each
 * constructor must agree with the casts in invoke.
 */
public final class PickActivityContent implements Function2 {
    public final e2_2 screenState;
    public final z1.n_2 themeSpec;
    public final MainViewModel itemGroup;
    public final Context context;
    public final e1_2 selectedState;
    public final Object listState;
    public final Object itemNames;
    public final Object label;
    public final Object source;
    public final Object pickActivity;
    public final Object showList;
    public final int mode;

    // Mode 0: activity picker screen.
    public PickActivityContent(n6.h0_2 content, z1.n_2 entry, Context context, MainViewModel mainViewModel, e1_2 listState, ListSource listSource, PickActivityActivity pickActivityActivity, e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3, e1_2 mutableState4) {
        this.mode = 0;
        this.screenState = content;
        this.themeSpec = entry;
        this.context = context;
        this.itemGroup = mainViewModel;
        this.listState = listState;
        this.source = listSource;
        this.pickActivity = pickActivityActivity;
        this.selectedState = mutableState;
        this.itemNames = mutableState2;
        this.showList = mutableState3;
        this.label = mutableState4;
    }

    // Mode 1: edit screen built on the transforming list layout.
    public PickActivityContent(k1_2 bounds, z1.n_2 entry, String str, List list, String str2, EditAction editAction, MainViewModel mainViewModel, Context context, k2_2 k2_2Var, z1.i_2 i_2Var, e1_2 mutableState) {
        this.mode = 1;
        this.screenState = bounds;
        this.themeSpec = entry;
        this.listState = str;
        this.itemNames = list;
        this.label = str2;
        this.source = editAction;
        this.itemGroup = mainViewModel;
        this.context = context;
        this.pickActivity = k2_2Var;
        this.showList = i_2Var;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                n6.h0_2 content = (n6.h0_2) this.screenState;
                d3_2 items = (d3_2) this.listState;
                ListSource listSource = (ListSource) this.source;
                PickActivityActivity activity = (PickActivityActivity) this.pickActivity;
                d3_2 names = (d3_2) this.itemNames;
                e1_2 showListState = (e1_2) this.showList;
                d3_2 labelState = (d3_2) this.label;
                i1.u_2 composer = (i1.u_2) obj;
                int changedFlags = (Integer) obj2;
                // Bit 0 of changedFlags is passed along with whether the low two bits equal 2.
                // When N returns false, nothing is drawn and Q runs instead.
                if (composer.N(changedFlags & 1, (changedFlags & 3) != 2)) {
                    p6.c_2 scope = h7.x_2.K(content, composer, 0);
                    u1.n_2 modifierDefaults = u1.n_2.a;
                    z1.n_2 themeSpec = this.themeSpec;
                    u1.q_2 modifier = androidx.wear.compose.foundation.rotary.a_2.a(modifierDefaults, scope, themeSpec, null);
                    long background = b2.t_2.b;
                    float horizontalPadding = 10;
                    n0_2 paddingValues = new n0_2(horizontalPadding, 24, horizontalPadding, 52);
                    e1_2 selectedState = this.selectedState;
                    ButtonScaffold.scaffoldWithTitle(GoalDialogs.activityHeader, GoalDialogs.activityTitle,
                            q1.g_2.d(202905201, new ContentLambda(activity, 13), composer), modifier, null, content,
                            background, 0L, 0L, 0L, null, paddingValues,
                            q1.g_2.d(-1668956936, new PickActivityListContent(selectedState, names, showListState), composer),
                            composer, 1573302, 1936);
                    boolean selected = (Boolean) selectedState.getValue();
                    Context context = this.context;
                    MainViewModel mainViewModel = this.itemGroup;
                    g1_2 empty = i1.o_2.a;
                    // The settings overlay and the activity list are tested separately, so both
                    // can appear in the same pass.
                    if (selected) {
                        composer.W(-1822768471);
                        Object dismiss = composer.K();
                        if (dismiss == empty) {
                            // Created once with no change check, so this setter keeps the
                            // selectedState from the first pass. The list's setter below uses the
                            // other variant, 7.
                            dismiss = new StateSetterFunction(selectedState, 6);
                            composer.g0(dismiss);
                        }
                        GoalDialogs.SettingsOverlay(themeSpec, (Function1) dismiss, null, context, mainViewModel, composer, 54);
                    } else {
                        // This key repeats in the later else branch. Each W call is paired with
                        // the p(false) that follows its if/else.
                        composer.W(-1832599966);
                    }
                    composer.p(false);
                    if ((Boolean) showListState.getValue()) {
                        composer.W(-1822227397);
                        // items and labelState are read only while the list is shown.
                        List value = (List) items.getValue();
                        boolean labelFlag = (Boolean) labelState.getValue();
                        Object hideList = composer.K();
                        if (hideList == empty) {
                            hideList = new StateSetterFunction(showListState, 7);
                            composer.g0(hideList);
                        }
                        ScreensKt.ActivityList(value, labelFlag, mainViewModel, context, listSource, (Function1) hideList, themeSpec, composer, 1769472);
                    } else {
                        composer.W(-1832599966);
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                k1_2 bounds = (k1_2) this.screenState;
                String query = (String) this.listState;
                List list = (List) this.itemNames;
                String labelText = (String) this.label;
                EditAction editAction = (EditAction) this.source;
                k2_2 keyboard = (k2_2) this.pickActivity;
                z1.i_2 focusManager = (z1.i_2) this.showList;
                i1.u_2 composer2 = (i1.u_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.N(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // Only bounds and the content lambda are given. The four arguments in between
                    // are null.
                    s6.t_2.r(bounds, null, null, null, null,
                            q1.g_2.d(-1997334714, new ScaffoldContent2(bounds, this.themeSpec, query, list, labelText, editAction, this.itemGroup, this.context, keyboard, focusManager, this.selectedState),
                            composer2), composer2, 1572864);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
