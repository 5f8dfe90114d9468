/*
 * Builds and strokes a two-segment mark whose drawn length grows with progress. In the checked
 * state, both segments are rotated about a pivot by an angle that falls from 15 degrees at
 * progress 0 to 0 degrees at progress 1. In the unchecked state, two unrotated diagonal segments
 * are drawn. In both states the first segment grows until it reaches its cap, and only then does
 * the second start. The path is passed to h0 with a cap value picked by roundedCorners.
 * rotatePoint works on points packed as x in the high 32 bits and y in the low.
 */
package app.ui3;

import android.graphics.Path;

public abstract class CheckboxDrawing {

    /**
     * Both constants pass through z before use, and strokeWidth plus gap is the full length that
     * the mark spreads over progress.
     */
    public static final float strokeWidth = 2.5f;
    public static final float gap = 6f;

    public static final void drawCheckbox(final d2.d_2 $ctx,
                             final boolean roundedCorners,
                             final boolean checked,
                             final long color,
                             final float progress,
                             final float startPos) {
        w6.k state = checked ? w6.k.Checked : w6.k.Unchecked;
        if (state == w6.k.Checked) {
            // Arm lengths of the check mark in pixels.
            float strokePx     = $ctx.z(strokeWidth);
            float gapPx        = $ctx.z(gap);
            float step         = strokePx + gapPx;
            // progressPx runs from 0 to strokePx + gapPx as progress goes from 0 to 1; with
            // strokePx 5 and gapPx 12, step is 17 and progress 0.5 gives 8.5.
            float progressPx   = progress * step;

            float startPixel   = $ctx.z(startPos);

            // Pivot the check mark is rotated around.
            float pivotDp = 12;
            float pivotX = $ctx.z(pivotDp) + startPixel;
            float pivotY = $ctx.z(pivotDp);
            final long pivotRaw = (long) Float.floatToRawIntBits(pivotX) << 32
                                | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;

            // Rotation angle: starts at 15° and rotates to 0°
            float rotationAngle = 15f;
            // This reduces to 15 * progress, so the angle falls linearly; progress 0.5 leaves 7.5
            // degrees.
            float rotateProgress = ((rotationAngle / step) * progressPx);
            rotationAngle = rotationAngle - rotateProgress;
            // Converted to radians because rotatePoint hands the angle straight to Math.cos and
            // Math.sin.
            rotationAngle = rotationAngle * 3.1415927f / 180f;

            // Start of the short arm.
            float endXf = $ctx.z(7.4f) + startPixel;
            float endYf = $ctx.z(13f);
            final long endXRaw = (long) Float.floatToRawIntBits(endXf) << 32
                               | Float.floatToRawIntBits(endYf) & 0xFFFFFFFFL;

            // Start of the long arm.
            float endY2Xf = $ctx.z(10.5f) + startPixel;
            float endY2Yf = $ctx.z(15.1f);
            final long endY2Raw = (long) Float.floatToRawIntBits(endY2Xf) << 32
                                | Float.floatToRawIntBits(endY2Yf) & 0xFFFFFFFFL;

            // The short arm is capped at strokePx; with strokePx 5 and progressPx 8.5 it is drawn
            // at full length 5, and the remaining 3.5 goes to the long arm.
            float safeProgress = Math.min(progressPx, strokePx);

            final b2.j_2 canvas = b2.l_2.a();
            Path path = canvas.a;

            // Line 1: short arm, drawn diagonally down to the right
            long p1RawEnd = endXRaw;
            long rotated1End = rotatePoint(rotationAngle, p1RawEnd, pivotRaw);
            path.moveTo(
                Float.intBitsToFloat((int)(rotated1End >> 32)),
                Float.intBitsToFloat((int)(rotated1End))
            );
            long lineTo1Offset = (long) Float.floatToRawIntBits(safeProgress) << 32
                               | Float.floatToRawIntBits(safeProgress) & 0xFFFFFFFFL;
            // The same safeProgress goes into both halves of the offset that is combined with the
            // short arm's start, and the result is rotated about the same pivot as the start.
            long rotated1To = rotatePoint(rotationAngle, a2.b_2.e(p1RawEnd, lineTo1Offset), pivotRaw);
            canvas.e(
                Float.intBitsToFloat((int)(rotated1To >> 32)),
                Float.intBitsToFloat((int)(rotated1To))
            );

            // Line 2: long arm (only drawn once progress exceeds the short arm)
            if (progressPx > strokePx) {
                // remainder is capped at gapPx, so it reaches gapPx at progress 1; before
                // rotation, x grows by remainder while y shrinks by it, so the long arm runs up
                // and to the right.
                float remainder = Math.min(progressPx - strokePx, gapPx);
                long rawEndY = endY2Raw;
                long rotated2Start = rotatePoint(rotationAngle, rawEndY, pivotRaw);
                path.moveTo(
                    Float.intBitsToFloat((int)(rotated2Start >> 32)),
                    Float.intBitsToFloat((int)(rotated2Start))
                );
                float nx = Float.intBitsToFloat((int)(rawEndY >> 32)) + remainder;
                float ny = Float.intBitsToFloat((int)rawEndY)        - remainder;
                long rawP2 = (long) Float.floatToRawIntBits(nx) << 32 | Float.floatToRawIntBits(ny) & 0xFFFFFFFFL;
                long rotated2End = rotatePoint(rotationAngle, rawP2, pivotRaw);
                canvas.e(
                    Float.intBitsToFloat((int)(rotated2End >> 32)),
                    Float.intBitsToFloat((int)(rotated2End))
                );
            }

            d2.h_2 checkStroke = new d2.h_2($ctx.z(2f), 0f, 1, 0, 26);
            // The value passed to h0 is 3 when roundedCorners is set and 20 otherwise; the
            // unchecked branch makes the same choice.
            int cap = roundedCorners ? 3 : 20;
            $ctx.h0(canvas, color, checkStroke, cap);

        } else {
            // Unchecked: diagonal strokes drawn downwards to the left
            float strokePx   = $ctx.z(strokeWidth);
            float gapPx      = $ctx.z(gap);
            float step       = strokePx + gapPx;
            float progressPx = step * progress;
            float startPixel = $ctx.z(startPos);

            float startX = $ctx.z(16.5f);
            float startY = $ctx.z(9f);

            // Here the caps are the other way round: the first stroke is capped at gapPx and the
            // second at strokePx. Their sum is still step, so the mark is complete at progress 1.
            float line1End = Math.min(progressPx, gapPx);

            final b2.j_2 pathHolder = b2.l_2.a();
            Path p = pathHolder.a;

            p.moveTo(startPixel + startX, startY);
            // The first stroke moves left and down by equal amounts from (startPixel + startX,
            // startY).
            pathHolder.e(startPixel + startX - line1End, startY + line1End);

            if (progressPx > gapPx) {
                float line2End = Math.min(progressPx - gapPx, strokePx);
                float line2X = $ctx.z(10f) + startPixel;
                float line2Y = $ctx.z(15.6f);
                p.moveTo(line2X, line2Y);
                // The second stroke moves left and up by equal amounts from its own start.
                pathHolder.e(line2X - line2End, line2Y - line2End);
            }

            d2.h_2 uncheckStroke = new d2.h_2($ctx.z(2f), 0f, 1, 0, 26);
            int cap2 = roundedCorners ? 3 : 20;
            $ctx.h0(pathHolder, color, uncheckStroke, cap2);
        }
    }

    // Rotates a packed point by the given angle around a packed pivot.
    public static final long rotatePoint(final float radians,
                                     final long point,
                                     final long pivot) {
        // offset comes from point and pivot through a2.b_2.d, and rot packs (cos, sin) of the
        // angle.
        long offset = a2.b_2.d(point, pivot);
        float cosA = (float) Math.cos(radians);
        float sinA = (float) Math.sin(radians);
        long rot   = (long) Float.floatToRawIntBits(cosA) << 32 | Float.floatToRawIntBits(sinA) & 0xFFFFFFFFL;

        float mx = Float.intBitsToFloat((int)(offset >> 32));
        long p1  = a2.b_2.f(mx, rot);

        // nx and ny pack (-sin, cos), which is (cos, sin) turned a quarter turn. p1 pairs offset x
        // with (cos, sin) and p2 pairs offset y with (-sin, cos) through a2.b_2.f. The two results
        // are joined with a2.b_2.e and then with pivot.
        float nx = -Float.intBitsToFloat((int)rot);
        float ny =  Float.intBitsToFloat((int)(rot >> 32));
        long p2_raw = (long) Float.floatToRawIntBits(nx) << 32 | Float.floatToRawIntBits(ny) & 0xFFFFFFFFL;
        long p2  = a2.b_2.f(Float.intBitsToFloat((int)offset), p2_raw);

        return a2.b_2.e(a2.b_2.e(p1, p2), pivot);
    }

}
