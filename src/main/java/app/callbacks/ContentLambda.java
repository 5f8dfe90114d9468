package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.wear.compose.material.ButtonKt;
import app.feed.FinishActivityAction;
import app.complication.MainViewModel;
import app.feed.GoalDialogs;
import app.feed.WaterScreenKt;
import com.lanravo.weekdayutccomp.activity.PickActivityActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable contents merged into one class by kind.
 */
public final class ContentLambda implements Function2 {
    public final Object captured;
    public final int kind;

    public ContentLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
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
                return Unit.INSTANCE;
        }
    }
}
