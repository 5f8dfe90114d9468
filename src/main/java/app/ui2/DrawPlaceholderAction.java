/*
 * Captures the arguments of a drawIndicator call so it can run later as a two-argument function;
 * the first argument must be a Composer, and each call returns Unit.
 */
package app.ui2;

import runtime.Composer;
import runtime.StateFactory;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawPlaceholderAction implements Function2 {

    public final Modifier modifier;
    public final float strokeWidth;
    public final long color;
    public final long brushColor;
    public final float offset;

    public DrawPlaceholderAction(Modifier modifier, float strokeWidth, long color, long brushColor, float offset, int i) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.brushColor = brushColor;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is ignored, and the change flags come from a fixed constant rather
        // than from the caller.
        TransitionKt.drawIndicator(this.modifier, this.strokeWidth, this.color, this.brushColor, this.offset, composer, StateFactory.changedFlags(24577));
        return Unit.INSTANCE;
    }
}
