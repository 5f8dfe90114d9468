/*
 * Paints a multi-paragraph text layout onto a canvas by drawing each paragraph at the current
 * origin and then translating down by that paragraph's height. Every paragraph gets the same
 * color, fade, shadow, decoration and draw scope.
 */
package app.draw;

import java.util.ArrayList;

import drawing.Stop;

import graphics.ComplicationRequest;
import graphics.ModifierWrapper;
import graphics.WorkSpecRecord;

import text.TextLayoutResult;

import ui.brush.LocaleUpdate;

public abstract class DrawHelper {
    public static final void draw(TextLayoutResult paragraph, ComplicationRequest canvas, WorkSpecRecord color, float fade, ModifierWrapper shadow, LocaleUpdate decoration, Stop drawScope) {
        ArrayList paragraphInfoList = paragraph.paragraphInfoList;
        int size = paragraphInfoList.size();
        float totalHeight = 0.0f;
        for (int i = 0; i < size; i++) {
            text.ComplicationRequest complicationRequest = (text.ComplicationRequest) paragraphInfoList.get(i);
            complicationRequest.paragraph.paint(canvas, color, fade, shadow, decoration, drawScope);
            // Paragraphs stack downward. The canvas is moved back by the sum of all paragraph
            // heights once every paragraph has been drawn.
            canvas.translate(0.0f, complicationRequest.paragraph.getHeight());
            totalHeight += complicationRequest.paragraph.getHeight();
        }
        // Example: heights 20 and 30 leave the canvas 50 lower, and this step returns it to where
        // the caller had it.
        canvas.translate(0.0f, -totalHeight);
    }
}
