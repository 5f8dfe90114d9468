/*
 * Places a context menu popup at the anchor's top-left corner plus an offset supplied on demand by
 * anchorProvider. Each axis is resolved separately by ScopeRunner.coordinate from the target
 * position, the popup size and the window size. The horizontal axis gets the flag density ==
 * Density.Ltr and the vertical axis always gets true. The two results are packed into one long.
 */
package app.contextmenu;

import common.ScopeRunner;

import kotlin.jvm.functions.Function0;

import popup.PositionProvider;

import units.Density;
import units.IntOffset;
import units.IntRect;

public final class ContextMenuPositionProvider implements PositionProvider {
    public final Function0 anchorProvider;

    public ContextMenuPositionProvider(Function0 function0) {
        this.anchorProvider = function0;
    }

    @Override
    public long calculatePosition(IntRect anchorBounds, long windowSize, Density density, long popupSize) {
        // All packed values keep x in the high 32 bits and y in the low 32 bits; for example,
        // 0x0000000A00000014 means x 10, y 20. Since & binds tighter than |, only the y result is
        // masked, which keeps a negative y from sign-extending over x.
        long offset = ((IntOffset) this.anchorProvider.invoke()).packed;
        // x goes into the high 32 bits, y into the low 32 bits
        return (long) ScopeRunner.coordinate(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), density == Density.Ltr) << 32
                | ScopeRunner.coordinate(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL;
    }
}
