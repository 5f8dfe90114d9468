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
        for (int i = 0; i < size; i++) {
            text.ComplicationRequest complicationRequest = (text.ComplicationRequest) paragraphInfoList.get(i);
            complicationRequest.paragraph.paint(canvas, color, fade, shadow, decoration, drawScope);
            // Paragraphs stack downward. The canvas is not moved back, so afterwards it is shifted
            // by the sum of all paragraph heights.
            canvas.translate(0.0f, complicationRequest.paragraph.getHeight());
        }
    }
}
