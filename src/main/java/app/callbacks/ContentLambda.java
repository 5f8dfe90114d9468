package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.wear.compose.material.ButtonKt;
import app.complication.MainViewModel;
import app.feed.FinishActivityAction;
import app.feed.GoalDialogs;
import app.feed.WaterScreenKt;
import com.lanravo.weekdayutccomp.activity.PickActivityActivity;
import app.model.LaunchTarget;
import app.settings.compose.SettingsScreenKtKt;
import com.lanravo.weekdayutccomp.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeHelpers;

/**
 * The activities' setContent bodies (R8 merged them into one class by kind). Kind 12 is
 * MainActivity's: it collects the view model's screen (the part the launch intent asked for) and
 * shows the settings screen opened at it.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final Object captured;
    public final int kind;

    public ContentLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg.intValue();
        switch (this.kind) {
            // --- 13: the pick-activity Alert's positive button (H11) ---
            case 13: {
                PickActivityActivity activity = (PickActivityActivity) this.captured;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Confirming ends the configuration activity with RESULT_OK.
                    Object onClick = composer.rememberedValue();
                    if (composer.changed(activity) || onClick == Composer.Companion.getEmpty()) {
                        onClick = new FinishActivityAction(activity, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.Button((Function0) onClick, null, false, null, null, null, null, (kotlin.jvm.functions.Function3) GoalDialogs.INSTANCE.getGoalContent9(), composer, 12582912, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // --- 14: WaterActivity's content, the water screen over its view model (H12) ---
            case 14: {
                MainViewModel viewModel = (MainViewModel) this.captured;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    WaterScreenKt.WaterScreen(viewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                MainActivity activity = (MainActivity) this.captured;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    State screen = RuntimeHelpers.collectAsState(activity.viewModelDelegate.getValue().getScreenFlow(), composer);
                    // The default view model (mask 1) is the activity's own MainViewModel: same store, same key.
                    SettingsScreenKtKt.OpenScreen(null, (LaunchTarget) screen.getValue(), composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
