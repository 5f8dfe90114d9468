/*
 * Painter that clips its child to an outline resolved from the container width and a measured
 * height, and can stroke a border along that outline. draw measures the height, resolves an
 * outline through the LayoutParams, and re-records the cached canvas only when the result differs
 * from the previous draw. It then saves the canvas, clips to the recording, draws the border and
 * child, and restores in a finally block.
 */
package ui.modifier;

import graphics.BorderStyle;
import graphics.CanvasFactory;
import graphics.CanvasOps;
import graphics.DrawResult;
import graphics.LayoutParams;
import graphics.RecordingCanvas;

import canvas.Canvas2;

import drawscope.DrawContext;
import drawscope.StrokeStyle;

import painter.Painter;

import measure.MeasureFn;

import layer.CanvasHolder;

import checks.ArgumentChecks;

import border.BorderModifier;

public final class ContentPainter extends Painter {
    public final BorderModifier borderSpec;
    public final RecordingCanvas canvas;
    public final Painter child;
    public final MeasureFn measure;
    public DrawResult previousResult;
    public final LayoutParams resolver;

    public ContentPainter(MeasureFn measure, LayoutParams resolver, BorderModifier borderSpec, Painter child) {
        this.measure = measure;
        this.resolver = resolver;
        this.borderSpec = borderSpec;
        this.child = child;
        this.canvas = CanvasFactory.create();
    }

    @Override
    public final long intrinsicSize() {
        // Each 32-bit half holds the float bit pattern 0x7FC00000, which is NaN.
        return 0x7FC000007FC00000L;
    }

    @Override
    public final void draw(DrawContext drawContext) {
        long containerSize = drawContext.getSize();
        // measure must return a Number; its float value becomes the height.
        float measuredHeight = ((Number) this.measure.invoke(drawContext)).floatValue();
        // Keeps the container's width and takes the measured height.
        long measuredSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (containerSize >> 32))) << 32
                | Float.floatToRawIntBits(measuredHeight) & 0xffffffffL;
        // Width comes from the high 32 bits of the container size, e.g. a 300-wide container with
        // a measured 48 resolves a 300x48 size.
        DrawResult drawResult = this.resolver.resolve(measuredSize, drawContext.getLayoutDirection(), drawContext);
        // Comparing with the last result skips re-recording on unchanged frames; on the first draw
        // previousResult is null, so equals is false and the canvas is recorded.
        boolean equals = drawResult.equals(this.previousResult);
        RecordingCanvas canvas = this.canvas;
        if (!equals) {
            this.previousResult = drawResult;
            canvas.reset();
            CanvasOps.appendResult(canvas, drawResult);
        }
        Canvas2 canvas2 = drawContext.getDrawState();
        long saved = canvas2.getSize();
        // Saving before the clip and restoring in finally keeps a throw during clipping or drawing
        // from leaving the clip in place.
        canvas2.getCanvas().save();
        try {
            ((Canvas2) ((CanvasHolder) canvas2.holder).owner).getCanvas().clip(canvas);
            if (this.borderSpec != null) {
                BorderStyle borderStyle = this.borderSpec.style;
                float strokeWidth = drawContext.toPx(this.borderSpec.width);
                // The stroke width is raised to at least 1 px, so a zero or sub-pixel border still
                // draws.
                CanvasOps.drawBorder(drawContext, drawResult, borderStyle, 0.0f, new StrokeStyle(strokeWidth < 1.0f ? 1.0f : strokeWidth, 0.0f, 0, 0, 30), 52);
            }
            Painter.drawDefault(this.child, drawContext, measuredSize, null, 6);
        } finally {
            ArgumentChecks.restore(canvas2, saved);
        }
    }
}
