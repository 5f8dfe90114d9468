/*
 * Paints another painter clipped to a shape's outline, with an optional border stroke drawn inside
 * the same clip. The clip path is kept between draws and rebuilt only when the draw size changes.
 * Each draw saves the canvas, clips it, draws the border and then the content, and restores the
 * canvas in a finally block. The restore therefore happens even if drawing throws.
 */
package app.ui3;

import a2.Sizes;
import b2.CanvasFactory;
import b2.CanvasOps;
import b2.LayoutParams;
import b2.Path;
import ba.Canvas2;
import d2.DrawContext;
import d2.StrokeStyle;
import g2.Painter;
import va.CanvasHolder;
import v1.ArgumentChecks;
import z.BorderModifier;

public final class PainterModifier extends Painter {

    public PainterModifier(LayoutParams layoutParams, Painter painter, BorderModifier borderModifier) {
        this.painter = layoutParams;
        this.alignment = borderModifier;
        this.contentScale = painter;
    }

    // unspecified size
    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    public final Path drawScope = CanvasFactory.createPath();
    /**
     * This starts at the same value getIntrinsicSize returns, so the first draw at any other size
     * builds the path.
     */
    public long cachedSize = 9205357640488583168L;
    public final LayoutParams painter;
    public final Painter contentScale;
    public final BorderModifier alignment;

    @Override
    public final void draw(DrawContext drawContext) {
        // rebuild the clip path only when the size changed
        if (!Sizes.sizeEquals(drawContext.getSize(), this.cachedSize)) {
            this.drawScope.reset();
            // The path is cleared and refilled from the shape's outline at the current size and
            // layout direction. It is then reused until the size changes.
            CanvasOps.addOutline(this.drawScope, this.painter.createOutline(drawContext.getSize(), drawContext.getLayoutDirection(), drawContext));
            this.cachedSize = drawContext.getSize();
        }
        Painter contentScale = this.contentScale;
        Canvas2 canvas2 = drawContext.getCanvasContext();
        long size = canvas2.getSize();
        // The canvas is saved before clipping, so the clip applies only to this draw and is undone
        // by the restore below.
        canvas2.getCanvas().save();
        try {
            ((Canvas2) ((CanvasHolder) canvas2.owner).context).getCanvas().clipPath(this.drawScope);
            BorderModifier alignment = this.alignment;
            if (alignment != null) {
                // The border is drawn only when a BorderModifier was supplied. Its outline is
                // created again here, and the border width is converted to pixels through the draw
                // context.
                CanvasOps.drawOutline(drawContext, this.painter.createOutline(drawContext.getSize(), drawContext.getLayoutDirection(), drawContext), alignment.brush, 0.0f,
                        new StrokeStyle(drawContext.toPx(alignment.width), 0.0f, 0, 0, 30), 52);
            }
            Painter.drawWithDefaults(contentScale, drawContext, drawContext.getSize(), null, 6);
        } finally {
            // This restores the canvas using the size read before the save. Because it sits in
            // finally, the clip never reaches later drawing, even on an exception.
            ArgumentChecks.restore(canvas2, size);
        }
    }
}
