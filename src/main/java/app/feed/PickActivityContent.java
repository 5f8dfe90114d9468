/*
 * Draws the activity picker screen as a Compose content function. invoke receives the Composer and
 * change flags, builds a rotary-scrollable scaffold with a title lambda and a list lambda, and
 * then emits up to two overlays after it. selectedState is shared by the list lambda and the
 * settings overlay's remembered setter, and showListState is shared by the list lambda and the
 * activity list's setter. Those two states decide which overlays are emitted. Each overlay check
 * opens a replace group that the following endReplaceGroup closes.
 */
package app.feed;

import android.content.Context;

import app.callbacks.ContentLambda;
import app.callbacks.StateSetterFunction;


import app.complication.MainViewModel;

import app.ui2.ButtonScaffold;


import com.lanravo.weekdayutccomp.activity.PickActivityActivity;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;
import androidx.wear.compose.foundation.rotary.RotaryScrollableBehavior;
import androidx.wear.compose.foundation.rotary.RotaryScrollableDefaults;
import androidx.wear.compose.foundation.rotary.RotaryScrollableKt;
import androidx.wear.compose.material.PlaceholderState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.ui4.ScreensKt;


/**
 * Two builders share Object fields, and each mode casts them back. The assignments in each
 * constructor must agree with the casts in invoke. Mode 0 is the activity picker screen.
 */
public final class PickActivityContent implements Function2 {
    /**
     * The Object-typed fields are cast back to concrete types at the start of the mode 0 branch,
     * so storing a different type here fails there with a ClassCastException.
     */
    public final Object screenState;
    public final FocusRequester themeSpec;
    public final MainViewModel itemGroup;
    public final Context context;
    public final MutableState selectedState;
    public final Object listState;
    public final Object itemNames;
    public final Object label;
    public final Object source;
    public final Object pickActivity;
    public final Object showList;
    public final int mode;

    // Mode 0: activity picker screen.
    public PickActivityContent(ScalingLazyListState content, FocusRequester entry, Context context, MainViewModel mainViewModel, State listState, PlaceholderState listSource, PickActivityActivity pickActivityActivity, MutableState mutableState, State mutableState2, MutableState mutableState3, State mutableState4) {
        this.mode = 0;
        this.screenState = content;
        this.themeSpec = entry;
        this.context = context;
        this.itemGroup = mainViewModel;
        // Parameter order does not follow field order. The constructor's listState is read back as
        // the items list, mutableState2 becomes itemNames and mutableState4 becomes label.
        this.listState = listState;
        this.source = listSource;
        this.pickActivity = pickActivityActivity;
        this.selectedState = mutableState;
        this.itemNames = mutableState2;
        this.showList = mutableState3;
        this.label = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ScalingLazyListState content = (ScalingLazyListState) this.screenState;
                State items = (State) this.listState;
                PlaceholderState listSource = (PlaceholderState) this.source;
                PickActivityActivity activity = (PickActivityActivity) this.pickActivity;
                State names = (State) this.itemNames;
                MutableState showListState = (MutableState) this.showList;
                State labelState = (State) this.label;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The first argument is true unless the low two bits of changedFlags equal 2. For
                // example, 6 (binary 110) gives false with bit 0 clear, and 1 gives true with bit
                // 0 set.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The rotary behavior is derived from the same ScalingLazyListState that is
                    // passed to the scaffold below, and the focus requester goes into
                    // rotaryScrollable. This ties rotary input to the list the scaffold shows.
                    RotaryScrollableBehavior scope = RotaryScrollableDefaults.INSTANCE.behavior(content, null, false, composer, 0, 6);
                    Modifier.Companion modifierDefaults = Modifier.Companion;
                    FocusRequester themeSpec = this.themeSpec;
                    Modifier modifier = RotaryScrollableKt.rotaryScrollable(modifierDefaults, scope, themeSpec, false, null);
                    long background = ColorKt.Color(4278190080L);
                    float horizontalPadding = 10;
                    // horizontalPadding fills the first and third positions, so those two sides
                    // get 10, while the other two get 24 and 52.
                    PaddingValues paddingValues = PickActivityPartsKt.paddingValues(horizontalPadding, 24, horizontalPadding, 52);
                    MutableState selectedState = this.selectedState;
                    // The title and list lambdas are remembered under fixed keys. The list lambda
                    // receives selectedState, names and showListState, the same states read below
                    // to decide on the overlays.
                    ButtonScaffold.scaffoldWithTitle(GoalDialogs.INSTANCE.getActivityHeader(), GoalDialogs.INSTANCE.getActivityTitle(),
                            ComposableLambdaKt.rememberComposableLambda(202905201, true, new ContentLambda(activity, 13), composer, 54), modifier, null, content,
                            background, 0L, 0L, 0L, null, paddingValues,
                            ComposableLambdaKt.rememberComposableLambda(-1668956936, true, new PickActivityListContent(selectedState, names, showListState), composer, 54),
                            composer, 1573302, 1936);
                    // This state is read after the scaffold call, so either overlay is emitted
                    // after the scaffold in the same composition.
                    boolean selected = (Boolean) selectedState.getValue();
                    Context context = this.context;
                    MainViewModel mainViewModel = this.itemGroup;
                    Object empty = Composer.Companion.getEmpty();
                    if (selected) {
                        composer.startReplaceGroup(-1822768471);
                        Object dismiss = composer.rememberedValue();
                        // The setter is built only while the remembered slot still holds the empty
                        // marker, so later recompositions reuse the first instance.
                        if (dismiss == empty) {
                            dismiss = new StateSetterFunction(selectedState, 6);
                            composer.updateRememberedValue(dismiss);
                        }
                        // The overlay shares the screen's focus requester, context and view model,
                        // and the remembered setter over selectedState is passed as its Function1
                        // argument.
                        GoalDialogs.INSTANCE.SettingsOverlay(themeSpec, (Function1) dismiss, null, context, mainViewModel, composer, 54);
                    } else {
                        // Both hidden branches use the same key, which differs from each shown
                        // branch's key. endReplaceGroup below closes whichever group was opened.
                        composer.startReplaceGroup(-1832599966);
                    }
                    composer.endReplaceGroup();
                    if ((Boolean) showListState.getValue()) {
                        composer.startReplaceGroup(-1822227397);
                        List value = (List) items.getValue();
                        boolean labelFlag = (Boolean) labelState.getValue();
                        Object hideList = composer.rememberedValue();
                        if (hideList == empty) {
                            hideList = new StateSetterFunction(showListState, 7);
                            composer.updateRememberedValue(hideList);
                        }
                        // ActivityList receives the placeholder state and the remembered setter
                        // built over showListState.
                        ScreensKt.ActivityList(value, labelFlag, mainViewModel, context, listSource, (Function1) hideList, themeSpec, composer, 1769472);
                    } else {
                        composer.startReplaceGroup(-1832599966);
                    }
                    composer.endReplaceGroup();
                } else {
                    // When execution is declined, the group is skipped and none of the states
                    // above are read.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mode 1 (the format dialog's edit screen over app/ui4/ScaffoldContent2.kt, kept out) is
            // taken out; README lists it.
            default:
                // Any mode other than 0 returns Unit without touching the composer.
                return Unit.INSTANCE;
        }
    }
}
