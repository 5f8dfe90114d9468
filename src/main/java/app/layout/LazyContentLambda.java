/*
 * Packs three composable content bodies into one Function3, picked by the kind set at
 * construction. Kinds 0 and 1 each build a Modifier around a WorkSpecRecord over the shared
 * Content state, passing flag 1 or 0. Each remembers its Modifier until the Content instance
 * changes, then emits it. Any other kind draws a compact indicator from the same state. Every
 * branch returns Unit and first lets the composer decide from the flag bits whether to run.
 */
package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.a_2;
import compose.layout.ComposeHelpers;
import composables.ContentScope;
import functions.FunctionAdapter;
import app.ui3.IndicatorComposables;
import app.lazylist.StatePair;
import modifier.Modifier;
import modifier.ModifierDefaults;
import runtime.Composer;
import runtime.ComposerDefaults;

public final class LazyContentLambda implements Function3 {
    public final int kind;
    public final Content state;

    public LazyContentLambda(Content content, int i) {
        this.kind = i;
        this.state = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is a StatePair for kinds 0 and 1 and a ContentScope otherwise; no
        // branch reads it.
        switch (this.kind) {
            case 0:
                StatePair statePair = (StatePair) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The third argument carries the change flags, and the composer is given bit 0 and
                // a test of the bits under mask 17. When it declines to run, skipToGroupEnd keeps
                // what the previous composition emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Content content = this.state;
                    boolean instanceChanged = composer.changedInstance(content);
                    Object remembered = composer.rememberedValue();
                    // The modifier is rebuilt only when the Content instance differs from last
                    // time or the slot still holds the EMPTY sentinel. Otherwise the cached one is
                    // reused, so repeated recompositions allocate nothing new.
                    if (instanceChanged || remembered == ComposerDefaults.EMPTY) {
                        WorkSpecRecord workSpecObserver = new WorkSpecRecord(content, 1);
                        FunctionAdapter lambda = new FunctionAdapter(1, workSpecObserver);
                        remembered = a_2.b(ModifierDefaults.EMPTY, lambda);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeHelpers.emit(composer, (Modifier) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                StatePair statePair2 = (StatePair) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Content content2 = this.state;
                    boolean instanceChanged2 = composer2.changedInstance(content2);
                    Object remembered2 = composer2.rememberedValue();
                    if (instanceChanged2 || remembered2 == ComposerDefaults.EMPTY) {
                        // Same steps as kind 0, except the WorkSpecRecord is given flag 0 instead
                        // of 1.
                        WorkSpecRecord workSpecObserver2 = new WorkSpecRecord(content2, 0);
                        FunctionAdapter lambda2 = new FunctionAdapter(1, workSpecObserver2);
                        remembered2 = a_2.b(ModifierDefaults.EMPTY, lambda2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ComposeHelpers.emit(composer2, (Modifier) remembered2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ContentScope scope = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Only the state is passed through; the remaining arguments are fixed nulls,
                    // false and zeros.
                    IndicatorComposables.buildCompactIndicator(this.state, null, null, false, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
