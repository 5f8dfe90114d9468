/*
 * Captures the arguments of SliderDefaults.ToggleContent and replays the call with the composer
 * given to invoke. Fields f$1 to f$9 are passed in that order, matching constructor order.
 */
package app.ui3;

import compose.layout.PaddingValues;
import graphics.LayoutParams;
import runtime.Composer;
import runtime.StateFactory;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleContentLambda implements Function2 {
    public final boolean f$1;
    public final Function1 f$2;
    public final Modifier f$3;
    public final boolean f$4;
    public final LayoutParams f$5;
    public final FlowSource f$6;
    public final PaddingValues f$7;
    public final LayoutModifierNode f$8;
    public final Function3 f$9;

    public ToggleContentLambda(boolean z, Function1 function1, Modifier modifier, boolean z2, LayoutParams layoutParams, FlowSource flowSource, PaddingValues paddingValues, LayoutModifierNode layoutModifierNode, Function3 function3, int i) {
        this.f$1 = z;
        this.f$2 = function1;
        this.f$3 = modifier;
        this.f$4 = z2;
        this.f$5 = layoutParams;
        this.f$6 = flowSource;
        this.f$7 = paddingValues;
        this.f$8 = layoutModifierNode;
        this.f$9 = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the constant 805306369 (0x30000001) rather than a captured value, so every
        // call sends the same flags.
        SliderDefaults.ToggleContent(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, composer, StateFactory.updateChangedFlags(805306369));
        return Unit.INSTANCE;
    }
}
