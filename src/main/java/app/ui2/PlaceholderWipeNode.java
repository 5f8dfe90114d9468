/*
 * Paints a moving highlight only while state.stage() is 0. It builds a three-stop linear gradient
 * of baseColor, transparent at 0.1 and 0.9 and at highlightAlpha at 0.65, across a band centered
 * on shimmerPosition. Every other stage returns null, and updateSize calls host.update(0L) before
 * the superclass version.
 */
package app.ui2;

import gradient.Gradients;
import graphics.Brush;
import graphics.Color;
import graphics.LayoutParams;
import node.NodeHost;
import util.ArrayUtils;

import java.util.Arrays;

import kotlin.Pair;

public final class PlaceholderWipeNode extends CachedPainter {

    public ListSource state;
    public long baseColor;

    public PlaceholderWipeNode(LayoutParams params) {
        super(params);
    }

    @Override
    public final Brush createPainter(long size) {
        // Returns before reading any other state, so bandWidth, shimmerPosition and highlightAlpha
        // are read only during stage 0.
        if (this.state.stage() != 0) {
            return null;
        }
        float halfBand = ((Number) this.state.bandWidth.getValue()).floatValue() / 2.0f;
        // Offsets are packed as two float bits: x in the high half, y in the low half
        long startX = (long) Float.floatToRawIntBits((this.state.shimmerPosition() - halfBand) - Float.intBitsToFloat((int) (size >> 32))) << 32;
        long start = startX | (((long) Float.floatToRawIntBits((this.state.shimmerPosition() - halfBand) - Float.intBitsToFloat((int) (size & 4294967295L)))) & 4294967295L);
        // Example: shimmerPosition 500, bandWidth 200 and a size of 300 by 100 give start (100,
        // 300) and end (300, 500).
        long end = (((long) Float.floatToRawIntBits((this.state.shimmerPosition() + halfBand) - Float.intBitsToFloat((int) (size >> 32)))) << 32) | (Float.floatToRawIntBits((this.state.shimmerPosition() + halfBand) - Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L);
        Float firstStop = Float.valueOf(0.1f);
        // Both outer stops are baseColor with alpha 0, so the band fades in to the highlight and
        // back out.
        long firstColorValue = Color.withAlpha(0.0f, this.baseColor);
        Color firstColor = new Color(firstColorValue);
        Float middleStop = Float.valueOf(0.65f);
        long middleColorValue = Color.withAlpha(((Number) this.state.highlightAlpha.getValue()).floatValue(), this.baseColor);
        Color middleColor = new Color(middleColorValue);
        Float lastStop = Float.valueOf(0.9f);
        long lastColorValue = Color.withAlpha(0.0f, this.baseColor);
        Color lastColor = new Color(lastColorValue);
        Pair[] pairs = (Pair[]) ArrayUtils.toList(new Pair[]{new Pair(firstStop, firstColor), new Pair(middleStop, middleColor), new Pair(lastStop, lastColor)}).toArray(new Pair[0]);
        return Gradients.linear((Pair[]) Arrays.copyOf(pairs, pairs.length), start, end);
    }

    @Override
    public final void updateSize(NodeHost host) {
        host.update(0L);
        super.updateSize(host);
    }
}
