/*
 * Captures two booleans, two ColorLambda callbacks and a Modifier, and replays
 * SliderDefaults.ToggleHost with them and the composer given to invoke.
 */
package app.ui3;

import runtime.Composer;
import runtime.StateFactory;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleHostLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $isChecked;
    public final ColorLambda $visibility;
    public final ColorLambda $shape;
    public final Modifier $colors;

    public ToggleHostLambda(boolean z, boolean z2, ColorLambda colorLambda, ColorLambda colorLambda2, Modifier modifier, int i) {
        this.$enabled = z;
        this.$isChecked = z2;
        this.$visibility = colorLambda;
        this.$shape = colorLambda2;
        this.$colors = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are the constant 1 passed through StateFactory.updateChangedFlags, so only bit 0
        // is set going into that call.
        SliderDefaults.ToggleHost(this.$enabled, this.$isChecked, this.$visibility, this.$shape, this.$colors, composer, StateFactory.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
