/*
 * Holds shared layout constants: a spaced arrangement with a gap of 4 and horizontal centering,
 * and a float value of 0.012.
 */
package app.ui3;

import compose.layout.Arrangements;
import compose.layout.HorizontalArrangement;
import compose.layout.SpacedArrangement;
import u1.Alignments;

public final class SpacingDefaults {
    public static final SpacedArrangement defaultSpacing;
    public static final float defaultDp;

    static {
        HorizontalArrangement startArrangement = Arrangements.start;
        defaultSpacing = Arrangements.spacedBy(4, Alignments.centerHorizontally);
        defaultDp = 0.012f;
    }
}
