/*
 * Re-runs the pick-activity screen when Compose restarts this recompose scope. invoke ignores its
 * own changed argument and calls GoalDialogs.CustomGoalSettings again with the view model, context
 * and activity captured when the scope was first composed.
 */
package app.callbacks;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.complication.MainViewModel;
import app.feed.GoalDialogs;
import com.lanravo.weekdayutccomp.activity.PickActivityActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a compiled-form screen: calls it again with the captured arguments. Kind 4 is
 * the pick-activity screen (GoalDialogs.CustomGoalSettings).
 */
public final class RestartAction implements Function2 {
    public final MainViewModel viewModel;
    public final Context context;
    public final PickActivityActivity activity;
    /**
     * These are the changed flags of the first call, kept so a restart starts from the same flags.
     */
    public final int changed;
    public final int kind;

    public RestartAction(MainViewModel viewModel, Context context, PickActivityActivity activity, int changed, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // OR-ing in bit 0 marks the call as forced, so it recomposes instead of skipping as
        // unchanged. updateChangedFlags then adjusts the stored flags for reuse in a restart.
        GoalDialogs.INSTANCE.CustomGoalSettings(this.viewModel, this.context, this.activity, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
