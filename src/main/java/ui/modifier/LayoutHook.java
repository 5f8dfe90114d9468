/*
 * Hook around layout drawing: wrap may substitute the painter, onStart and onEnd bracket drawing
 * at a packed size, and mapCount adjusts a count given that size.
 */
package ui.modifier;

import graphics.DrawScope;
import graphics.LayoutParams;

import painter.Painter;

import app.ui3.OffsetModifier;

import border.BorderModifier;

public interface LayoutHook {
    Painter wrap(OffsetModifier modifier, Painter painter, LayoutParams layoutParams, BorderModifier defaultWidth);

    void onStart(DrawScope drawScope, long size);

    void onEnd(DrawScope drawScope, long size);

    int mapCount(int count, long size);
}
