/*
 * Stores the three slot lambdas and the layout arguments of one Scaffold call, so it can be re-run
 * as a Function2 of a composer and a changed-flags integer. The constructor chosen sets kind. The
 * seven-argument constructor gives kind 0: a content body that asks the composer whether to run,
 * and otherwise skips its group. The eight-argument constructor gives kind 1: a re-run that always
 * calls Scaffold with freshly computed changed flags. Both paths pass the same fields in the same
 * order.
 */
package app.ui3;

import compose.layout.PaddingValues;
import compose.layout.VerticalArrangement;
import i1.Composer;
import i1.StateFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.collect2.ComposableLambda;
import u1.Modifier;

public final class ScaffoldContent implements Function2 {
    public final int kind;
    public final ComposableLambda firstSlot;
    public final ComposableLambda secondSlot;
    public final ComposableLambda thirdSlot;
    public final Modifier modifier;
    public final VerticalArrangement arrangement;
    public final PaddingValues contentPadding;
    public final Function1 onChange;

    public ScaffoldContent(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Modifier modifier, VerticalArrangement verticalArrangement, PaddingValues paddingValues, Function1 function1) {
        this.kind = 0;
        this.firstSlot = composableLambda;
        this.secondSlot = composableLambda2;
        this.thirdSlot = composableLambda3;
        this.modifier = modifier;
        this.arrangement = verticalArrangement;
        this.contentPadding = paddingValues;
        this.onChange = function1;
    }

    /**
     * The extra int parameter is ignored. It exists only to select kind 1 instead of kind 0.
     */
    public ScaffoldContent(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Modifier modifier, VerticalArrangement verticalArrangement, PaddingValues paddingValues, Function1 function1, int i2) {
        this.kind = 1;
        this.firstSlot = composableLambda;
        this.secondSlot = composableLambda2;
        this.thirdSlot = composableLambda3;
        this.modifier = modifier;
        this.arrangement = verticalArrangement;
        this.contentPadding = paddingValues;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The composer receives bit 0 of the flags and whether the low two bits differ
                // from 2. For example, flags 2 pass (0, false) and flags 3 pass (1, true). When
                // shouldExecute says no, skipToGroupEnd keeps the composer's position in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ScaffoldKt.Scaffold(this.firstSlot, this.secondSlot, this.thirdSlot, this.modifier, this.arrangement, this.contentPadding, this.onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed value is built from a constant 1, so this path ignores the integer
                // it was given.
                int changed = StateFactory.updateChangedFlags(0 | 1);
                ScaffoldKt.Scaffold(this.firstSlot, this.secondSlot, this.thirdSlot, this.modifier, this.arrangement, this.contentPadding, this.onChange, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
