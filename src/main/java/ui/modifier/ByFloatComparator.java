/*
 * Orders Stop objects by position, wrapping each position as a Dp and delegating to
 * BundleFactory.compareValues.
 */
package ui.modifier;

import java.util.Comparator;

import unit.Dp;

import util.BundleFactory;

/**
 * Comparator that orders stops by their position.
 */
public final class ByFloatComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Throws ClassCastException if either argument is not a Stop.
        return BundleFactory.compareValues(new Dp(((Stop) obj).position), new Dp(((Stop) obj2).position));
    }
}
