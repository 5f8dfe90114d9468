package app.ui2;

import androidx.compose.runtime.State;
import androidx.wear.compose.material.PlaceholderState;

/**
 * Builds Wear Material's PlaceholderState as rememberPlaceholderState does (its constructor is
 * internal to Kotlin callers): the content-ready reader, the larger screen side in pixels and the
 * reduce-motion setting.
 */
public final class Placeholders {
    public static PlaceholderState state(State isContentReady, float maxScreenDimension, boolean isReduceMotionEnabled) {
        return new PlaceholderState(isContentReady, maxScreenDimension, isReduceMotionEnabled);
    }
}
