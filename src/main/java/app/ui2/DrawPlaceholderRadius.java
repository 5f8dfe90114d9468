/*
 * A one-argument draw callback that, given a DrawScope, calls drawSegment twice with the captured
 * radius and stroke style.
 */
package app.ui2;

import drawing.StrokeStyle;
import node.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawPlaceholderRadius implements Function1 {

    public final float radius;
    public final float strokeWidth;
    public final long color;
    public final StrokeStyle stroke;
    public final float offset;
    public final long brushColor;

    public DrawPlaceholderRadius(float radius, float strokeWidth, long color, StrokeStyle stroke, float offset, long brushColor) {
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.stroke = stroke;
        this.offset = offset;
        this.brushColor = brushColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        TransitionKt.drawSegment(scope, this.radius, this.strokeWidth, this.color, this.stroke);
        // Runs after the first call and uses offset in place of strokeWidth and brushColor in
        // place of color, so the two segments differ only in those values.
        TransitionKt.drawSegment(scope, this.radius, this.offset, this.brushColor, this.stroke);
        return Unit.INSTANCE;
    }
}
