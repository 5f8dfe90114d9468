/*
 * Draws an arc-shaped track as an inactive lead-in, an active part and an inactive remainder,
 * spanning sweepAngle degrees centered at 180 for horizontal or 0 for vertical. invoke reads both
 * fraction holders, converts sizes through the scope, packs the arc's size and top-left corner
 * into longs, and passes each segment to IndicatorComposables.drawArcSegment.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderTrackDrawer implements Function1 {
    public final boolean vertical;
    public final boolean reversed;
    public final x.c_2 startFraction;
    public final float strokeWidth;
    public final x.c_2 endFraction;
    public final float startPadding;
    public final float endPadding;
    public final long activeColor;
    public final long inactiveColor;
    public final float cornerRadius;
    public final float gapSize;
    public final float sweepAngle;

    public SliderTrackDrawer(boolean vertical, boolean reversed, x.c_2 startFraction, float strokeWidth, x.c_2 endFraction, float startPadding, float endPadding, long activeColor, long inactiveColor, float cornerRadius, float gapSize, float sweepAngle) {
        this.vertical = vertical;
        this.reversed = reversed;
        this.startFraction = startFraction;
        this.strokeWidth = strokeWidth;
        this.endFraction = endFraction;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.cornerRadius = cornerRadius;
        this.gapSize = gapSize;
        this.sweepAngle = sweepAngle;
    }

    @Override
    public final Object invoke(Object p0) {
        t2.n0_2 scope = (t2.n0_2) p0;
        boolean isVertical = this.vertical;
        boolean isReversed = this.reversed;
        // Horizontal tracks invert the reversed flag while vertical ones keep it, so an unreversed
        // horizontal track measures progress as 1 minus the startFraction value.
        if (!isVertical) {
            if (!isReversed) {
                isReversed = true;
            } else {
                isReversed = false;
            }
        }
        x.c_2 start = this.startFraction;
        float progress = isReversed ? 1 - ((Number) start.d()).floatValue() : ((Number) start.d()).floatValue();
        float strokePx = scope.z(this.strokeWidth);
        d2.d_2 drawContext = scope.e;
        x.c_2 end = this.endFraction;
        // leadingFraction is the share of the free space placed before the active part: with
        // progress 0.4 and end 0.25 it is 0.75 · 0.4 = 0.3.
        float leadingFraction = (1 - ((Number) end.d()).floatValue()) * progress;
        float paddingPx = scope.z(this.startPadding);
        float sizePx = scope.z(this.endPadding);
        float endValue = ((Number) end.d()).floatValue();
        // endPadding, after scope.z, serves as the outer extent; the diameter removes padding on
        // both sides and one full stroke width, so the stroke's outer edge fits within that
        // extent.
        float diameter = sizePx - 2 * paddingPx - strokePx;
        // two floats packed into one long: first value in the high 32 bits, second in the low 32 bits
        long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
        float halfStroke = strokePx / 2.0F;
        float left;
        if (isVertical) {
            // A vertical track sits against the far edge given by the float in the high 32 bits of
            // drawContext.c(); otherwise it starts at paddingPx, and arcY centers it across the
            // other axis.
            left = Float.intBitsToFloat((int) (drawContext.c() >> 32)) - sizePx + paddingPx;
        } else {
            left = paddingPx;
        }
        float arcX = left + halfStroke;
        float arcY = (Float.intBitsToFloat((int) (drawContext.c() & 0xffffffffL)) - sizePx) / 2.0F + paddingPx + halfStroke;
        long topLeft = (long) Float.floatToRawIntBits(arcX) << 32 | Float.floatToRawIntBits(arcY) & 0xffffffffL;
        float baseAngle = isVertical ? 0.0F : 180.0F;
        float sweep = this.sweepAngle;
        // Worked angles for sweep 120 on a horizontal track with leadingFraction 0.3 and end 0.25:
        // inactive 120..156, active 156..186, inactive 186..240.
        float firstStart = baseAngle - sweep / 2;
        float firstSweep = sweep * leadingFraction;
        float secondStart = firstStart + firstSweep;
        float secondSweep = sweep * endValue;
        // Each sweep is clamped at zero; unclamped, the three sweeps add up to sweepAngle.
        IndicatorComposables.drawArcSegment(scope, firstStart, Math.max(firstSweep, 0.0F), this.gapSize, this.inactiveColor, arcSize, topLeft, strokePx, this.cornerRadius);
        IndicatorComposables.drawArcSegment(scope, secondStart, Math.max(secondSweep, 0.0F), this.gapSize, this.activeColor, arcSize, topLeft, strokePx, this.cornerRadius);
        IndicatorComposables.drawArcSegment(scope, secondStart + secondSweep, Math.max((1 - endValue - leadingFraction) * sweep, 0.0F), this.gapSize, this.inactiveColor, arcSize, topLeft, strokePx, this.cornerRadius);
        return Unit.INSTANCE;
    }
}
