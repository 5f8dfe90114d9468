package app.layout;

import java.util.Map;

import collections.EmptyMap;
import layout.MeasureResult;

/** Empty, no-op measure result. */
public final class EmptyMeasureResult implements MeasureResult {

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public Map getLines() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    /**
     * Does nothing: with zero width, zero height and no lines there is nothing to place.
     */
    @Override
    public void place() {
    }
}
