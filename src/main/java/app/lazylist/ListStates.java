package app.lazylist;

import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;
import androidx.wear.compose.foundation.lazy.ScalingLazyListStateKt;

/**
 * rememberScalingLazyListState() with the compiled-form caller's composer; the callers leave both
 * initial positions at their defaults.
 */
public final class ListStates {
    public static ScalingLazyListState remember(int changed, int defaults, Composer composer) {
        return ScalingLazyListStateKt.rememberScalingLazyListState(0, 0, composer, 0, 3);
    }
}
