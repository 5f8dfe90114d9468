/*
 * Captures the arguments of Slider.SpacedSlider and replays the call with the composer passed to
 * invoke, returning Unit.
 */
package app.ui3;

import app.collect2.ComposableLambda;
import compose.layout.PaddingValues;
import runtime.Composer;
import runtime.StateFactory;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    public final long f$0;
    public final long f$1;
    public final Modifier f$2;
    public final PaddingValues f$3;
    public final LayoutModifierNode f$4;
    public final ComposableLambda f$5;
    public final int f$6;

    /**
     * The Modifier arrives first but is stored in f$2, and the two longs go to f$0 and f$1. invoke
     * passes f$2, f$0, f$1, so the call sees them in constructor order.
     */
    public SpacedContentLambda(Modifier modifier, long j, long j2, PaddingValues paddingValues, LayoutModifierNode layoutModifierNode, ComposableLambda composableLambda, int i) {
        this.f$2 = modifier;
        this.f$0 = j;
        this.f$1 = j2;
        this.f$3 = paddingValues;
        this.f$4 = layoutModifierNode;
        this.f$5 = composableLambda;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags go out as f$6 | 1, so 0 becomes 1; a null or non-Integer second argument throws
        // before the call.
        Slider.SpacedSlider(this.f$2, this.f$0, this.f$1, this.f$3, this.f$4, this.f$5, composer, StateFactory.updateChangedFlags(this.f$6 | 1));
        return Unit.INSTANCE;
    }
}
