/*
 * Supplies a measure result of width and height zero with no alignment lines and a placement step
 * that places nothing; LazyLayoutDefaults uses it in its starting layout info.
 */
package app.layout;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;

/** Empty, no-op measure result. */
public final class EmptyMeasureResult implements MeasureResult {

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void placeChildren() {
    }
}
