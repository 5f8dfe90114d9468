package app.contextmenu;

import app.callbacks2.KeyedGroup;
import app.collect2.ComposableLambda;
import app.complication.MainViewModel;
import app.ui2.ComposeHelpers;
import app.ui2.CursorColumns;
import app.ui3.LayoutModifierNode;
import app.ui4.ScreensKt;

import components.ComponentEnabler;
import components.ComponentLambdas;

import containers.ContainerKey;
import containers.ContainerState;

import items.ItemContent;
import items.ItemProvider;
import items.MapSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.Entry;

import navhost.EntryContent;

import navigation.BackStackEntry;

import prefs.AppSettings;

import runtime.Composer;
import runtime.StateFactory;
import runtime.ThemeValue;

import screens.ScreenModel;

import scroll.ScrollContainer;

import services.ServiceHandle;

import settings.ToggleState;

import sheets.SheetContent;
import sheets.SheetState;

import ui.Alignment;
import ui.Modifier;

// Restart lambda; caseId selects the composable it calls again
public final class DelegatingLambda2 implements Function2 {
   
   /**
    * Values 0 to 12 pick a named target, and any other value falls through to
    * CursorColumns.columns.
    */
   public final int caseId;
   /**
    * Argument slots whose types depend on caseId. The constructors do not check them; the casts in
    * invoke do.
    */
   public final Object first, second, third;
   /**
    * For most cases, changed bits saved from the original call. For cases 0 and 11 it is passed as
    * a separate trailing argument, and for case 3 as an int argument before third.
    */
   public final int flags;
   
   /**
    * Fixes caseId 1 and stores colors in second and modifier in first, which is the order case 1
    * reads them back for ContextMenuUi.container.
    */
   public DelegatingLambda2(ContextMenuColors second, Modifier first, ComposableLambda third, int flags) {
       this.caseId = 1;
       this.second = second;
       this.first = first;
       this.third = third;
       this.flags = flags;
   }
   
   /**
    * Fixes caseId 3 and does not store the trailing int.
    */
   public DelegatingLambda2(ItemProvider first, Object second, int flags, Object third, int unused) {
       this.caseId = 3;
       this.first = first;
       this.second = second;
       this.flags = flags;
       this.third = third;
   }
   
   /**
    * General form: the caller chooses caseId and must store arguments in the slots that branch
    * expects.
    */
   public DelegatingLambda2(Object first, Object second, Object third, int flags, int caseId) {
       this.caseId = caseId;
       this.first = first;
       this.second = second;
       this.third = third;
       this.flags = flags;
   }
   
   /**
    * Fixes caseId 10, the renderWithTheme branch.
    */
   public DelegatingLambda2(Modifier first, ThemeValue second, ComposableLambda third, int flags) {
       this.caseId = 10;
       ComposableLambda defaultContent = ComponentLambdas.defaultContent;
       this.first = first;
       this.second = second;
       this.third = third;
       this.flags = flags;
   }
   
   /**
    * The fourth parameter is not stored, so only flags and caseId come from the int arguments.
    */
   public DelegatingLambda2(Modifier first, Object second, Object third, int unused, int flags, int caseId) {
       this.caseId = caseId;
       this.first = first;
       this.second = second;
       this.third = third;
       this.flags = flags;
   }
   
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Assigned in every branch before use, and each branch only casts the changed argument,
        // using the stored flags in its place.
        Composer composer;
        switch (this.caseId) {
            case 0:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The changed argument here is always updateChangedFlags(1), and the stored flags
            // travel as the final argument.
            ContextMenuUi.column((Modifier) this.first, (ContextMenuColors) this.second, (Function1) this.third, composer, StateFactory.updateChangedFlags(1), this.flags);
            break;
            case 1:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ContextMenuUi.container((ContextMenuColors) this.second, (Modifier) this.first, (ComposableLambda) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            case 2:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            SheetContent.show((ScreenModel) this.first, (SheetState) this.second, (Function1) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            case 3:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Like case 0, changed is updateChangedFlags(1), while the stored flags go in as the
            // third argument.
            ItemContent.item((ItemProvider) this.first, this.second, this.flags, this.third, composer, StateFactory.updateChangedFlags(1));
            break;
            case 4:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ((MapSource) this.first).provide(this.second, (ComposableLambda) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            case 5:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ((KeyedGroup) this.first).keyed((Object[]) this.second, (Function1) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            case 6:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            EntryContent.entry((BackStackEntry) this.first, (ContainerKey) this.second, (ComposableLambda) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            case 7:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ComponentEnabler.enabled((ServiceHandle) this.first, (ToggleState) this.second, (Function0) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            case 8:
            // Unlike the other cases, 0x1 is ORed after updateChangedFlags, so the value passed to
            // call always has bit 0x1 set.
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ((ComposableLambda) this.first).call(this.second, this.third, composer, StateFactory.updateChangedFlags(this.flags) | 0x1);
            break;
            case 9:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ((ContainerState) this.first).content(this.second, (ComposableLambda) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            case 10:
            ComposableLambda defaultContent = ComponentLambdas.defaultContent;
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ComposeHelpers.renderWithTheme((Modifier) this.first, (ThemeValue) this.second, (ComposableLambda) this.third, composer, StateFactory.updateChangedFlags(this.flags | 0x1));
            break;
            case 11:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Changed is again updateChangedFlags(1), with the stored flags passed last.
            ScreensKt.SectionTitle((Modifier) this.first, (LayoutModifierNode) this.second, (String) this.third, composer, StateFactory.updateChangedFlags(1), this.flags);
            break;
            case 12:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ScreensKt.ToggleSection((Entry) this.first, (MainViewModel) this.second, (AppSettings) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
            // Covers every caseId outside 0 to 12, so an unexpected value still ends up calling
            // CursorColumns.columns.
            default:
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            CursorColumns.columns((ScrollContainer) this.first, (Alignment) this.second, (ComposableLambda) this.third, composer, StateFactory.updateChangedFlags(this.flags | 1));
            break;
        }
        // Every branch breaks to this point, so invoke always returns Unit.
        return Unit.INSTANCE;
    }
    
}
