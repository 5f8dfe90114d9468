/*
 * Reports a measure result of zero width and height with no alignment lines, and placeChildren
 * places nothing. Defaults uses it as the measure result of EMPTY.
 */
package app.lazylist;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;

public final class EmptyLazyMeasureResult implements MeasureResult
{
    @Override
    public final Map getAlignmentLines()
    {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren()
    {
    }

    @Override
    public final int getWidth()
    {
        return 0;
    }

    @Override
    public final int getHeight()
    {
        return 0;
    }
}
