/*
 * Replays one of four composable calls as a (Composer, Integer) callback. Each constructor
 * captures the call's arguments plus a flag int. invoke casts the stored fields back to the types
 * the chosen case expects and forwards them with the composer. The case comes from $r8$classId:
 * the first constructor takes it as its last argument, while the other two fix it at 1 and 2.
 * Every branch returns Unit.INSTANCE.
 */
package app.ui3;

import app.collect2.ComposableLambda;
import app.layout.Content;
import app.slider.ScrollInfoProvider;
import app.ui4.ScreensKt;
import compose.layout.PaddingValues;
import foundation.ShapeSpec;
import model.Entry;
import runtime.Composer;
import runtime.StateFactory;
import ui.Modifier;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 goes to Slider.SliderRow, 1 to Slider.SliderTrack, 2 to
     * ScreensKt.TextButton, and any other value to ScreensKt.ListPicker.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Function f$5;
    /**
     * Flag bits captured at construction; invoke ORs in bit 0 before passing them on, so 6 becomes
     * 7.
     */
    public final int f$6;

    /**
     * Stores its five objects in f$0 to f$4 in argument order. For selector 0 the first argument
     * must therefore be a Content, and for values other than 1 and 2 it must be an Entry. A
     * mismatch shows up as a ClassCastException only when invoke runs.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
        this.f$5 = function;
        this.f$6 = i;
    }

    /**
     * Stores the Modifier in f$1 and the ScrollInfoProvider in f$0, the reverse of argument order,
     * which is where case 1 reads them back.
     */
    public ActionLambda(Modifier modifier, ScrollInfoProvider scrollInfoProvider, PaddingValues paddingValues, Function3 function3, ShapeSpec shapeSpec, ComposableLambda composableLambda, int i) {
        this.$r8$classId = 1;
        this.f$1 = modifier;
        this.f$0 = scrollInfoProvider;
        this.f$2 = paddingValues;
        this.f$3 = function3;
        this.f$4 = shapeSpec;
        this.f$5 = composableLambda;
        this.f$6 = i;
    }

    /**
     * Besides swapping the first two arguments, this puts str2 in f$4 and the Function3 in f$3;
     * case 2 reads them from those same slots.
     */
    public ActionLambda(Modifier modifier, LayoutModifierNode layoutModifierNode, String str, String str2, Function0 function0, Function3 function3, int i) {
        this.$r8$classId = 2;
        this.f$1 = modifier;
        this.f$0 = layoutModifierNode;
        this.f$2 = str;
        this.f$4 = str2;
        this.f$5 = function0;
        this.f$3 = function3;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Content content = (Content) this.f$0;
                Modifier modifier = (Modifier) this.f$1;
                PaddingValues paddingValues = (PaddingValues) this.f$2;
                Function3 function3 = (Function3) this.f$3;
                ShapeSpec shapeSpec = (ShapeSpec) this.f$4;
                ComposableLambda composableLambda = (ComposableLambda) this.f$5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Slider.SliderRow(content, modifier, paddingValues, function3, shapeSpec, composableLambda, composer, StateFactory.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.f$1;
                ScrollInfoProvider scrollInfoProvider = (ScrollInfoProvider) this.f$0;
                PaddingValues paddingValues2 = (PaddingValues) this.f$2;
                Function3 function32 = (Function3) this.f$3;
                ShapeSpec shapeSpec2 = (ShapeSpec) this.f$4;
                ComposableLambda composableLambda2 = (ComposableLambda) this.f$5;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Slider.SliderTrack(modifier2, scrollInfoProvider, paddingValues2, function32, shapeSpec2, composableLambda2, composer2, StateFactory.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier3 = (Modifier) this.f$1;
                LayoutModifierNode layoutModifierNode = (LayoutModifierNode) this.f$0;
                String str = (String) this.f$2;
                String str2 = (String) this.f$4;
                Function0 function0 = (Function0) this.f$5;
                Function3 function33 = (Function3) this.f$3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreensKt.TextButton(modifier3, layoutModifierNode, str, str2, function0, function33, composer3, StateFactory.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
            // Reached by selector 3 from the first constructor and by any value other than 0, 1 or
            // 2.
            default:
                Entry entry = (Entry) this.f$0;
                String str3 = (String) this.f$1;
                ArrayList arrayList = (ArrayList) this.f$2;
                ArrayList arrayList2 = (ArrayList) this.f$3;
                String str4 = (String) this.f$4;
                Function1 function1 = (Function1) this.f$5;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreensKt.ListPicker(entry, str3, arrayList, arrayList2, str4, function1, composer4, StateFactory.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
        }
    }
}
