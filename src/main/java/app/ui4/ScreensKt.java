/*
 * Static entry points that forward the app's screen composables to GoalRowsKt, SettingsRowsKt,
 * PickActivityPartsKt and PlaceButtonsKt. The goal, list and location calls pass the caller's
 * change flags through. The two settings calls pass 0 instead, so those composables compare their
 * arguments themselves. Two static ComposableLambda fields hold the content of the location chip,
 * and every caller shares them.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.wear.compose.material3.SurfaceTransformation;
import kotlin.Unit;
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
        // Forwards unchanged; the index passed to onSelect is the option's position in options.
        GoalRowsKt.ValuePicker(focusRequester, title, options, selected, onSelect, composer, changed);
    }

    public static void ToggleRow(String label, String value, MainViewModel viewModel, Context context, Composer composer, int changed) {
        // Stores the typed text as the custom goal's title.
        GoalRowsKt.ToggleRow(label, value, viewModel, context, composer, changed);
    }

    public static void GoalRow(String label, AnimatedValueKind source, String value, MainViewModel viewModel, Context context, Composer composer, int changed) {
        // source selects which of the custom goal's numbers the typed value is stored as.
        GoalRowsKt.GoalRow(label, source, value, viewModel, context, composer, changed);
    }

    public static void ToggleSection(boolean checked, Function1 onToggle, String title, String on, String off, Function3 content, Composer composer, int changed) {
        // content is shown as the chip's app icon.
        GoalRowsKt.ToggleSection(checked, onToggle, title, on, off, content, composer, changed);
    }

    // --- settings screen (H9) ---
    public static void TextButton(Modifier modifier, SurfaceTransformation transformation, String label, String value, Function0 onClick, Function3 icon, Composer composer, int changed) {
        // The caller's change flags are dropped, and 0 tells TextButton to check every argument
        // itself.
        SettingsRowsKt.TextButton(modifier, transformation, label, value, onClick, icon, composer, 0);
    }

    public static void TextField(Modifier modifier, String label, String value, MainViewModel viewModel, Context context, boolean isText, boolean isTitle, boolean flag3, boolean flag4, SoftwareKeyboardController keyboardController, FocusManager focusManager, Function1 onDone, SurfaceTransformation transformation, Composer composer, int changed, int defaults) {
        // flag3, flag4, changed and defaults are not used. onDone moves to after transformation.
        // When onDone is null, isText stores the text as the custom text (mode 2) and isTitle
        // stores it as the title (mode 3). When both are false, Done only hides the keyboard and
        // clears the focus.
        SettingsRowsKt.SettingsRow(modifier, label, value, viewModel, context, isText, isTitle, keyboardController, focusManager, transformation, onDone, composer, 0, 0);
    }

    /**
     * Built once when the class loads, with a fixed key and no state tracking; it captures
     * nothing, so all callers can share it.
     */
    public static final ComposableLambda pickerChipLabel = ComposableLambdaKt.composableLambdaInstance(-1417735411, false, new Function3<RowScope, Composer, Integer, Unit>() {
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            // The incoming change flags are ignored and 0 is passed, so the label composes from
            // scratch on each call.
            SettingsRowsKt.PickerChipLabel(scope, composer, 0);
            return Unit.INSTANCE;
        }
    });

    /**
     * Same form as pickerChipLabel, but for the chip's icon slot, which takes a BoxScope.
     */
    public static final ComposableLambda pickerChipIcon = ComposableLambdaKt.composableLambdaInstance(1094532016, false, new Function3<BoxScope, Composer, Integer, Unit>() {
        public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
            SettingsRowsKt.PickerChipIcon(scope, composer, 0);
            return Unit.INSTANCE;
        }
    });

    // --- pick activity (H11) ---
    /** The app list of the pick-activity screen (== ActivityChips), app/feed/PickActivityParts.kt. */
    public static void ActivityList(List apps, boolean loading, MainViewModel viewModel, Context context, androidx.wear.compose.material.PlaceholderState placeholderState, Function1 onSelected, FocusRequester focusRequester, Composer composer, int changed) {
        // Forwards to the pick-activity list in app.feed, with the caller's composer and flags
        // unchanged.
        app.feed.PickActivityPartsKt.ActivityList(apps, loading, viewModel, context, placeholderState, onSelected, focusRequester, composer, changed);
    }

    // --- location ---
    public static void ActionButton(String primaryText, String secondaryText, Function0 onClick, Composer composer, int changed) {
        // Each place prediction is shown as a full-width button: the name is the label, the second
        // text is the secondary label, and a tap runs onClick.
        PlaceButtonsKt.PredictionButton(primaryText, secondaryText, onClick, composer, changed);
    }
}
