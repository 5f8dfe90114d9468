package app.ui4;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import app.complication.MainViewModel;
import app.feed.AnimatedValueKind;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app's screen composables under the names the compiled-form screens call, with their explicit
 * composer.
 */
public final class ScreensKt {
    // --- water and custom goal ---
    public static void ValuePicker(FocusRequester focusRequester, String title, List options, String selected, Function1 onSelect, Composer composer, int changed) {
        GoalRowsKt.ValuePicker(focusRequester, title, options, selected, onSelect, composer, changed);
    }

    public static void ToggleRow(String label, String value, MainViewModel viewModel, Context context, Composer composer, int changed) {
        GoalRowsKt.ToggleRow(label, value, viewModel, context, composer, changed);
    }

    public static void GoalRow(String label, AnimatedValueKind source, String value, MainViewModel viewModel, Context context, Composer composer, int changed) {
        GoalRowsKt.GoalRow(label, source, value, viewModel, context, composer, changed);
    }

    public static void ToggleSection(boolean checked, Function1 onToggle, String title, String on, String off, Function3 content, Composer composer, int changed) {
        GoalRowsKt.ToggleSection(checked, onToggle, title, on, off, content, composer, changed);
    }

    // --- pick activity (H11) ---

    // --- location ---
    public static void ActionButton(String primaryText, String secondaryText, Function0 onClick, Composer composer, int changed) {
        PlaceButtonsKt.PredictionButton(primaryText, secondaryText, onClick, composer, changed);
    }
}
