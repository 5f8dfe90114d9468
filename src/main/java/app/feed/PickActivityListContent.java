/*
 * ColumnScope content lambda of the pick-activity Alert. It passes the two visibility flags and
 * the settings state to PickActivityOptions each time the Alert composes its body.
 */
package app.feed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The pick-activity Alert's content (ColumnScope): the chips that open the app list and the icon
 * overlay (PickActivityParts.kt PickActivityOptions).
 */
public final class PickActivityListContent implements Function3 {
    public final MutableState optionsVisible;
    public final State config;
    /**
     * PickActivityOptions sets this to true when the app-list chip is tapped.
     */
    public final MutableState listVisible;

    public PickActivityListContent(MutableState optionsVisible, State config, MutableState listVisible) {
        this.optionsVisible = optionsVisible;
        this.config = config;
        this.listVisible = listVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Because the scope argument comes first, the mask is 17 and the skippable value is 16,
        // where the other content lambdas use 3 and 2. Only when the masked flags read exactly 16
        // may the body be skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PickActivityPartsKt.PickActivityOptions(this.optionsVisible, this.config, this.listVisible, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
