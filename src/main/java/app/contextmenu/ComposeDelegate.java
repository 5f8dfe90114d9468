/*
 * Stores up to five arguments, the changed flags and a kind code, and when the composer invokes
 * it, calls one of eight composables again with those arguments. Each branch casts the stored
 * objects back to the parameter types of its target. The changed argument is only cast to Integer
 * and its value is ignored. The target receives the stored flags instead, with bit 0x1 set and
 * passed through StateFactory.updateChangedFlags. Each object must sit in the slot its branch
 * reads, because a mismatch only shows up as a ClassCastException when the lambda is invoked.
 */
package app.contextmenu;

import android.content.Context;

import animation.State;
import animation.StateKt;
import animation.TransitionContent;
import animation.TransitionSpec;

import app.collect2.ComposableLambda;
import app.complication.MainViewModel;
import app.feed.GoalPickerKt;
import app.ui2.FieldRow;
import app.ui3.ColorScheme2;
import app.ui3.MotionScheme;
import app.ui3.Shapes;
import app.ui3.ShapeSet;
import app.ui3.Slider;
import app.ui4.ScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import model.Entry;

import prefs.AppSettings;

import runtime.Composer;
import runtime.MutableState;
import runtime.StateFactory;

import ui.Modifier;

// Restart lambda; kind selects the composable it calls again
public final class ComposeDelegate implements Function2 {
    
    /**
     * Selects the branch in invoke: 0 to 6 each call a named composable, and any other value,
     * negatives included, falls to the transition call.
     */
    public final int kind;
    
    /**
     * Untyped argument slots whose meaning depends on kind. For example, first is a String label
     * for kind 0 but an Entry for kinds 1, 4 and 5.
     */
    public final Object first, second, third, fourth, fifth;
    
    /**
     * Changed bits recorded when the original call was made. invoke always ORs in 0x1 before
     * handing them on, so bit 0x1 need not be stored here.
     */
    public final int flags;
    
    public ComposeDelegate(
        Object first,
        Object second,
        Object third,
        Object fourth,
        Object fifth,
        int flags,
        int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }
    
    /**
     * Fixes kind at 3. It stores the String in first and the Entry in second, which is the order
     * the kind 3 branch reads them back when it calls SelectorList.
     */
    public ComposeDelegate(
        Entry second,
        String first, 
        List third,
        String fourth,
        Function1 fifth,
        int flags
    ) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }
    
    @Override
	public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ((Integer)changedArg).getClass();
                // Bit 0x1 of a changed value is what the lambdas below pass to shouldExecute as
                // its first argument, so setting it here affects whether the target runs its body.
                ContextMenuUi.item((String)this.first, (ContextMenuColors)this.second, (Modifier)this.third, (Function3)this.fourth, (Function0)this.fifth, (Composer)composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)changedArg).getClass();
                GoalPickerKt.SearchDialog((Entry)this.first, (MutableState)this.second, (Function1)this.third, (MainViewModel)this.fourth, (Context)this.fifth, (Composer)composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer)changedArg).getClass();
                Slider.theme((ColorScheme2)this.first, (Shapes)this.second, (ShapeSet)this.third, (MotionScheme)this.fourth, (ComposableLambda)this.fifth, (Composer)composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)changedArg).intValue();
                // Passes second before first, matching the way the kind 3 constructor swapped them
                // on storage.
                ScreensKt.SelectorList((Entry)this.second, (String)this.first, (List)this.third, (String)this.fourth, (Function1)this.fifth, (Composer)composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer)changedArg).intValue();
                ScreensKt.SearchSection((Entry)this.first, (Context)this.second, (Function1)this.third, (MainViewModel)this.fourth, (AppSettings)this.fifth, (Composer) composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer)changedArg).intValue();
                ScreensKt.DeviceList((Entry)this.first, (List)this.second, (Context)this.third, (Function1)this.fourth, (MainViewModel)this.fifth, (Composer) composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer)changedArg).getClass();
                FieldRow.row((Function1)this.first, (Function1)this.second, (Modifier)this.third, (Function1)this.fourth, (ComposableLambda)this.fifth, (Composer)composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            // The third and fourth slots go through uncast, so any object types are accepted
            // there.
            default: {
                ((Integer)changedArg).intValue();
                StateKt.transition((State)this.first, (TransitionSpec)this.second, this.third, this.fourth, (TransitionContent)this.fifth, (Composer)composerArg, StateFactory.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
    
}
