/*
 * Builds an arc draw step inside a draw-with-cache scope. Each time invoke runs, it reads the
 * animated states, derives the stroke, rotation, start angle and sweep, and hands them to a Player
 * passed to onDraw.
 */
package app.ui2;

import animation.AnimatedState;
import cache.CacheScope;
import drawing.StrokeStyle;
import runtime.ListState;

import kotlin.jvm.functions.Function1;

public final class IndeterminateArc implements Function1 {

    public final float strokeWidth;
    public final float startAngle;
    public final ListState rotationSpeed;
    public final ListState sweepSource;
    public final ListState sweepTarget;
    public final ListState phaseOffset;
    public final long color;
    public final long trackColor;

    public IndeterminateArc(float strokeWidth, float startAngle, AnimatedState rotationSpeed, AnimatedState sweepSource, AnimatedState sweepTarget, AnimatedState phaseOffset, long color, long trackColor) {
        this.strokeWidth = strokeWidth;
        this.startAngle = startAngle;
        this.rotationSpeed = rotationSpeed;
        this.sweepSource = sweepSource;
        this.sweepTarget = sweepTarget;
        this.phaseOffset = phaseOffset;
        this.color = color;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheScope drawWithCache = (CacheScope) obj;
        StrokeStyle strokeStyle = new StrokeStyle(this.strokeWidth * drawWithCache.density(), 0.0f, 1, 0, 26);
        // Each whole unit of rotationSpeed turns the arc 216 degrees; a value of 3 gives 648 % 360
        // = 288.
        float rotation = ((Number) this.rotationSpeed.getValue()).intValue() * 216.0f % 360.0f;
        float sweep = Math.abs(((Number) this.sweepSource.getValue()).floatValue() - ((Number) this.sweepTarget.getValue()).floatValue());
        // The start angle wraps at 360: startAngle 10, rotation 288 and phase 90 give 28. Java's %
        // keeps the sign, so a negative sum stays negative.
        return drawWithCache.onDraw(new Player(this.color, strokeStyle, (this.startAngle + rotation + ((Number) this.phaseOffset.getValue()).floatValue()) % 360.0f, sweep, this.trackColor, this.sweepTarget));
    }
}
