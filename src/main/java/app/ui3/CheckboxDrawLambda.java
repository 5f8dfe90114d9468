/*
 * Draws a toggle from four tint states and an animated fraction. A first U call uses the active
 * tint over the whole canvas, and a second U call uses a border colour, inset by half of
 * z(Switches.borderWidth). A call to g then takes a thumb radius and centre x, both from q6.g2_2.r
 * with the fraction. Last, CheckboxDrawing.drawCheckbox draws the mark at an offset that also
 * follows the fraction. Points and sizes are packed as two float bit patterns in one long, with x
 * or width in the high 32 bits and y or height in the low 32 bits.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckboxDrawLambda implements Function1 {

    public CheckboxDrawLambda(i1.d3_2 startTint, i1.d3_2 endTint, i1.d3_2 activeTint,
                    i1.d3_2 inactiveTint, boolean roundCaps, boolean checked,
                    x.q1_2 progress, boolean reversed) {
        this.startTint = startTint;
        this.endTint = endTint;
        this.activeTint = activeTint;
        this.inactiveTint = inactiveTint;
        this.roundCaps = roundCaps;
        this.checked = checked;
        this.progress = progress;
        this.reversed = reversed;
    }
    public final i1.d3_2 startTint;
    public final i1.d3_2 endTint;
    public final i1.d3_2 activeTint;
    public final i1.d3_2 inactiveTint;
    public final boolean roundCaps;
    public final boolean checked;
    public final i1.d3_2 progress;
    public final boolean reversed;

    @Override
    public final Object invoke(Object o) {
        d2.d_2 $this$Canvas = (d2.d_2) o;
        // Each tint state holds a b2.t_2 whose field a is the colour as a long; all four are read
        // on every invoke, so each call sees the current state values.
        long startColor = ((b2.t_2) startTint.getValue()).a;
        long endColor = ((b2.t_2) endTint.getValue()).a;
        long trackColor = ((b2.t_2) activeTint.getValue()).a;
        long inactiveTrackColor = ((b2.t_2) inactiveTint.getValue()).a;
        long canvasSize = $this$Canvas.c();

        // Packs half the canvas height into both halves of the long, so both components are equal;
        // a 40 px tall canvas gives (20, 20) as the fourth argument of the first U call.
        long thumbCenterRaw = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)($this$Canvas.c() & 0xFFFFFFFFL)) / 2f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int)($this$Canvas.c() & 0xFFFFFFFFL)) / 2f) & 0xFFFFFFFFL;
        d2.d_2.U($this$Canvas, trackColor, 0L, canvasSize, thumbCenterRaw, null, 0f, 242);

        long thumbColorResolved;
        // When b2.t_2.c reports the track colour equal to the inactive track colour, the border
        // uses b2.t_2.h instead; otherwise it uses the inactive colour.
        if (b2.t_2.c(trackColor, inactiveTrackColor)) {
            thumbColorResolved = b2.t_2.h;
        } else {
            thumbColorResolved = inactiveTrackColor;
        }

        float borderWidthDp = (Switches.borderWidth);
        float thumbSize = $this$Canvas.z(borderWidthDp);
        float halfThumb = thumbSize / 2f;

        // Offset by half of thumbSize on each axis while the size below shrinks by the full
        // thumbSize, so the rectangle stays centred; with thumbSize 2 on a 52 by 32 canvas, offset
        // is (1, 1) and size is (50, 30).
        long borderOffset = (long) Float.floatToRawIntBits(halfThumb) << 32 | Float.floatToRawIntBits(halfThumb) & 0xFFFFFFFFL;

        long borderSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)($this$Canvas.c() >> 32)) - thumbSize) << 32
                | Float.floatToRawIntBits(Float.intBitsToFloat((int)($this$Canvas.c() & 0xFFFFFFFFL)) - thumbSize) & 0xFFFFFFFFL;

        long canvasSizeWH = $this$Canvas.c();
        float canvasHeight = Float.intBitsToFloat((int)(canvasSizeWH & 0xFFFFFFFFL));
        float diameter = canvasHeight - thumbSize;
        float radius = diameter / 2f;

        // Both corner radii are half the inset height; for the 32 px canvas above with thumbSize
        // 2, the radius is (32 - 2) / 2 = 15.
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | ((long) Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
        d2.d_2.U($this$Canvas, thumbColorResolved, borderOffset, borderSize, cornerRadius, new d2.h_2(thumbSize, 0f, 0, 0, 30), 0.0f, 224);

        // fraction is the third argument of both q6.g2_2.r calls below, and it also scales the
        // check offset directly.
        float fraction = ((Number) progress.getValue()).floatValue();

        float padding = Switches.trackHeight / 2f;
        float uncheckedRadiusDp = Switches.uncheckedThumbRadius;
        // left and right are the gaps between half the track height and each thumb radius, in the
        // Switches units before they pass through z.
        float left = padding - uncheckedRadiusDp;
        float checkedRadiusDp = Switches.checkedThumbRadius;
        float right = padding - checkedRadiusDp;

        float thumbRadius = q6.g2_2.r($this$Canvas.z(uncheckedRadiusDp), $this$Canvas.z(checkedRadiusDp), fraction);

        float widthTotal = $this$Canvas.z(Switches.trackWidth);
        float thumbX;
        // reversed swaps the first two arguments of q6.g2_2.r, mirroring the start and end x
        // positions of the thumb.
        if (reversed) {
            thumbX = q6.g2_2.r(widthTotal - thumbRadius - $this$Canvas.z(left), $this$Canvas.z(right) + thumbRadius, fraction);
        } else {
            thumbX = q6.g2_2.r($this$Canvas.z(left) + thumbRadius, widthTotal - thumbRadius - $this$Canvas.z(right), fraction);
        }

        // The thumb's y is taken from the low 32 bits of T(), while its x comes from the
        // interpolation above.
        float centerY = Float.intBitsToFloat((int)($this$Canvas.T() & 0xFFFFFFFFL));
        long thumbCenter = (long) Float.floatToRawIntBits(thumbX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
        d2.d_2.g($this$Canvas, startColor, thumbRadius, thumbCenter, null, 120);

        float insetLeft = $this$Canvas.z(5);
        float insetRight = $this$Canvas.z(6);

        // leftEnd uses the current thumb radius and adjustedRightEnd uses the checked radius; each
        // also subtracts a fixed inset of z(5) or z(6).
        float leftEnd = widthTotal - thumbRadius * 2f - insetLeft;
        float adjustedRightEnd = widthTotal - $this$Canvas.z(checkedRadiusDp) * 2f - insetRight;

        float checkX;
        if (reversed) {
            // Example: leftEnd 20, adjustedRightEnd 18 and fraction 0.25 give 18 - 20 * 0.25 = 13
            // when reversed, and 0.25 * 20 = 5 otherwise.
            checkX = adjustedRightEnd - leftEnd * fraction;
        } else {
            checkX = fraction * leftEnd;
        }
        // checkX goes through z0 here, and drawCheckbox passes the result through z again as its
        // startPixel.
        float checkOffset = $this$Canvas.z0(checkX);

        CheckboxDrawing.drawCheckbox($this$Canvas, roundCaps, checked, endColor, fraction, checkOffset);
        return Unit.INSTANCE;
    }

}
