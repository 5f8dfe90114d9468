/*
 * Exposes a lazy layout's start, current, end, minimum and maximum offsets, average item size,
 * easing, and index lookup.
 */
package app.layout;

import androidx.compose.animation.core.Easing;

public interface LazyLayoutMeasureInfo {

    int findIndexAt(long offset);

    float getAverageItemSize();

    float getCurrentOffset();

    float getEndOffset();

    Easing getLayoutInfo();

    float getMaxOffset();

    float getMinOffset();

    float getStartOffset();
}
