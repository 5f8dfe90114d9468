package screens;

import android.content.Context;
import androidx.compose.runtime.Composer;
import app.complication.MainViewModel;
import app.feed.GoalPickerKt;
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity;

/**
 * The goal screen (app.feed.GoalPicker.kt GoalScreen) under the name the compiled-form content
 * calls, with its explicit composer.
 */
public final class CustomGoalScreen {
    public static void content(MainViewModel viewModel, Context context, CustomGoalActivity activity, Composer composer, int changed) {
        GoalPickerKt.GoalScreen(viewModel, context, activity, composer, changed);
    }
}
