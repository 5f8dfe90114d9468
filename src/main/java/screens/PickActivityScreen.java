package screens;

import android.content.Context;
import androidx.compose.runtime.Composer;
import app.complication.MainViewModel;
import app.feed.GoalDialogs;
import com.lanravo.weekdayutccomp.activity.PickActivityActivity;

/**
 * The pick-activity screen (app.feed.GoalDialogs.CustomGoalSettings, compiled form) under the name
 * the activity's content calls.
 */
public final class PickActivityScreen {
    public static void content(MainViewModel viewModel, Context context, PickActivityActivity activity, Composer composer, int changed) {
        GoalDialogs.INSTANCE.CustomGoalSettings(viewModel, context, activity, composer, changed);
    }
}
