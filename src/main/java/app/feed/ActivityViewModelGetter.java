/*
 * Supplies one of three view-model lookups from the stored MainActivity each time invoke runs,
 * with mode choosing which one. Nothing is cached, so every call asks the activity again.
 */
package app.feed;

import com.lanravo.weekdayutccomp.activity.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelGetter implements Function0 {
    public final MainActivity activity;
    public final int mode;

    public ActivityViewModelGetter(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Every mode other than 0 and 1, negative values included, lands here and returns the
            // creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
