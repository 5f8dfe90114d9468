/*
 * Picks the brush for each cached paint from state.stage(): stages 0 and 3 give a solid
 * BorderStyle of baseColor, with stage 3 scaling its alpha by fadeAlpha. Stage 1 gives a linear
 * gradient from FADED to baseColor across a band around wipePosition, and any other stage yields
 * null. state must be set before createPainter runs.
 */
package app.ui2;

import gradient.Gradients;
import graphics.BorderStyle;
import graphics.Brush;
import graphics.Color;
import graphics.LayoutParams;
import util.ArrayUtils;

import java.util.Arrays;

import kotlin.Pair;

public final class PlaceholderNode extends CachedPainter {

    public ListSource state;
    public long baseColor;

    public PlaceholderNode(LayoutParams params) {
        super(params);
    }

    @Override
    public final Brush createPainter(long size) {
        int stage = state.stage();
        if (stage == 0 || stage == 3) {
            // Example: a baseColor alpha of 0.8 stays 0.8 in stage 0 and becomes 0.4 in stage 3
            // when fadeAlpha is 0.5.
            long color = Color.withAlpha(this.state.stage() == 3 ? (((Number) this.state.fadeAlpha.getValue()).floatValue() * Color.alpha(this.baseColor)) : Color.alpha(this.baseColor), this.baseColor);
            return new BorderStyle(color);
        }
        if (stage == 1) {
            long color = this.baseColor;
            float halfBand = ((Number) this.state.bandWidth.getValue()).floatValue() / 2.0f;
            ListSource listSource = this.state;
            Color startColor = new Color(Color.FADED);
            Float startStop = Float.valueOf(0.0f);
            Color endColor = new Color(color);
            Float endStop = Float.valueOf(0.75f);
            Pair[] pairs = (Pair[]) ArrayUtils.toList(new Pair[]{new Pair(startStop, startColor), new Pair(endStop, endColor)}).toArray(new Pair[0]);
            Pair[] stops = (Pair[]) Arrays.copyOf(pairs, pairs.length);
            // Offsets are packed as two float bits: x in the high half, y in the low half
            long startX = (long) Float.floatToRawIntBits((listSource.wipePosition() - halfBand) - Float.intBitsToFloat((int) (size >> 32))) << 32;
            // Each end is a band edge minus the size: wipePosition 300, bandWidth 100 and a size
            // of 200 by 100 give start (50, 150) and end (150, 250).
            return Gradients.linear(stops, startX | ((long) Float.floatToRawIntBits((listSource.wipePosition() - halfBand) - Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L), (Float.floatToRawIntBits((listSource.wipePosition() + halfBand) - Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L) | (((long) Float.floatToRawIntBits((listSource.wipePosition() + halfBand) - Float.intBitsToFloat((int) (size >> 32)))) << 32L));
        }
        return null;
    }
}
