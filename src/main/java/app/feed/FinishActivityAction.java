package app.feed;

import android.app.Activity;

import com.lanravo.weekdayutccomp.activity.PickActivityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final PickActivityActivity activity;
    public final int mode;

    public FinishActivityAction(PickActivityActivity pickActivityActivity, int i) {
        this.mode = i;
        this.activity = pickActivityActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both modes behave the same.
        switch (this.mode) {
            case 0: {
                // The result has to be set before finish() so the caller receives RESULT_OK
                // rather than the default cancelled result.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
