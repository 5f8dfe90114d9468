/*
 * Value key that pairs an item index with a layout direction, so cached curve data can be looked
 * up by both.
 */
package app.slider;

import app.util.ArgumentChecks;

public final class CurveCacheKey {
    public final int index;
    public final r3.m_2 layoutDirection;

    public CurveCacheKey(int index, r3.m_2 direction) {
        this.index = index;
        this.layoutDirection = direction;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurveCacheKey)) return false;

        CurveCacheKey key = (CurveCacheKey) other;
        return index == key.index && layoutDirection == key.layoutDirection;
    }

    public final int hashCode() {
        // The index contributes to the hash through ArgumentChecks.hashStep and the direction is
        // added on top. Keys that are equal under equals therefore always hash alike.
        int result = ArgumentChecks.hashStep(0, Integer.hashCode(index) * 31, 31);
        return layoutDirection.hashCode() + result;
    }
}
