/*
 * Replays one of two composable screens as a (Composer, Integer) callback. The first constructor
 * captures Scaffold arguments and sets selector 0; the second captures DateOptionPicker arguments
 * and sets selector 1. Both store eight objects in f$0 to f$7, and the Function1 and flag int in
 * f$8 and f$9. invoke casts the objects back to the types its branch expects.
 */
package app.ui3;

import android.content.Context;

import java.util.List;

import app.collect2.ComposableLambda;
import app.complication.MainViewModel;
import app.ui4.ScreensKt;
import compose.layout.LayoutConfig;
import compose.layout.PaddingValues;
import editing.EditAction;
import model.Callbacks;
import model.Entry;
import motion.Transition;
import runtime.Composer;
import runtime.StateFactory;
import settings.Settings;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every non-zero value as the
     * DateOptionPicker case.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    public final Object f$7;
    /**
     * Typed as Function1 in the field itself, so unlike the other captures it needs no cast in
     * invoke.
     */
    public final Function1 f$8;
    /**
     * Flag bits captured at construction. invoke sends f$9 | 1 through
     * StateFactory.updateChangedFlags, so bit 0 is set on the way out; for example 8 becomes 9.
     */
    public final int f$9;

    public ScreenLambda(Function0 function0, ComposableLambda composableLambda, ComposableLambda composableLambda2, Modifier modifier, ComposableLambda composableLambda3, LayoutConfig layoutConfig, PaddingValues paddingValues, Transition transition, Function1 function1, int i) {
        this.$r8$classId = 0;
        this.f$0 = function0;
        this.f$1 = composableLambda;
        this.f$2 = composableLambda2;
        this.f$3 = modifier;
        this.f$4 = composableLambda3;
        this.f$5 = layoutConfig;
        this.f$6 = paddingValues;
        this.f$7 = transition;
        this.f$8 = function1;
        this.f$9 = i;
    }

    public ScreenLambda(List list, String str, Context context, EditAction editAction, MainViewModel mainViewModel, Entry entry, Settings settings, Callbacks callbacks, Function1 function1, int i) {
        this.$r8$classId = 1;
        this.f$0 = list;
        this.f$1 = str;
        this.f$2 = context;
        this.f$3 = editAction;
        this.f$4 = mainViewModel;
        this.f$5 = entry;
        this.f$6 = settings;
        this.f$7 = callbacks;
        this.f$8 = function1;
        this.f$9 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return this same Unit.INSTANCE after forwarding.
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Function0 function0 = (Function0) this.f$0;
                ComposableLambda composableLambda = (ComposableLambda) this.f$1;
                ComposableLambda composableLambda2 = (ComposableLambda) this.f$2;
                Modifier modifier = (Modifier) this.f$3;
                ComposableLambda composableLambda3 = (ComposableLambda) this.f$4;
                LayoutConfig layoutConfig = (LayoutConfig) this.f$5;
                PaddingValues paddingValues = (PaddingValues) this.f$6;
                Transition transition = (Transition) this.f$7;
                Function1 function1 = this.f$8;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ScaffoldKt.Scaffold(function0, composableLambda, composableLambda2, modifier, composableLambda3, layoutConfig, paddingValues, transition, function1, composer, StateFactory.updateChangedFlags(this.f$9 | 1));
                return unit;
            default:
                List list = (List) this.f$0;
                String str = (String) this.f$1;
                Context context = (Context) this.f$2;
                EditAction editAction = (EditAction) this.f$3;
                MainViewModel mainViewModel = (MainViewModel) this.f$4;
                Entry entry = (Entry) this.f$5;
                Settings settings = (Settings) this.f$6;
                Callbacks callbacks = (Callbacks) this.f$7;
                Function1 function12 = this.f$8;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreensKt.DateOptionPicker(list, str, context, editAction, mainViewModel, entry, settings, callbacks, function12, composer2, StateFactory.updateChangedFlags(this.f$9 | 1));
                return unit;
        }
    }
}
