/*
 * LayoutHook that changes nothing: wrap returns the given painter, the start and end callbacks do
 * nothing, and mapCount returns its input.
 */
package ui.modifier;

import graphics.DrawScope;
import graphics.LayoutParams;

import painter.Painter;

import app.ui3.OffsetModifier;

import border.BorderModifier;

/**
 * No-op layer hook that passes through all drawing operations unchanged.
 */
public final class NoOpLayerHook implements LayoutHook {
    @Override
    public final Painter wrap(OffsetModifier modifier, Painter painter, LayoutParams layoutParams, BorderModifier defaultWidth) {
        // The modifier, layout params and border are ignored.
        return painter;
    }

    @Override
    public final void onStart(DrawScope drawScope, long size) {
    }

    @Override
    public final void onEnd(DrawScope drawScope, long size) {
    }

    @Override
    public final int mapCount(int count, long size) {
        return count;
    }
}
