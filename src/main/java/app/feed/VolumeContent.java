package app.feed;

import androidx.compose.runtime.Composer;
import com.google.android.horologist.audio.ui.VolumeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of GoalDialogs.goalLambdaS, VolumeActivity's screen: the volume screen of
 * stubs/horologist with its default view model, called with the explicit composer.
 */
public final class VolumeContent implements Function2<Composer, Integer, Unit> {
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VolumeScreenKt.VolumeScreen(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
