package app.layout;

import animation.FloatEasing;

/**
 * Measured offset bounds, average item size and index lookup for a lazy layout.
 */
public interface LazyLayoutMeasureInfo {

    int findIndexAt(long offset);

    float getAverageItemSize();

    float getCurrentOffset();

    float getEndOffset();

    FloatEasing getLayoutInfo();

    float getMaxOffset();

    float getMinOffset();

    float getStartOffset();
}
