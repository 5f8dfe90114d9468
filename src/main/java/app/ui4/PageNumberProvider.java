/*
 * Builds a label on demand by passing ScreensKt.joinWithCount the wrapper, a number read from the
 * Seeker at each call, and the stored text.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;

public final class PageNumberProvider implements Function0 {
    public final int kind;
    public final q6.s0_2 itemWrapper;
    public final Seeker seeker;
    public final String text;

    public PageNumberProvider(q6.s0_2 itemWrapper, Seeker seeker, String str, int i2) {
        this.kind = i2;
        this.itemWrapper = itemWrapper;
        this.seeker = seeker;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Seeker seeker = this.seeker;
                return ScreensKt.joinWithCount(this.itemWrapper, seeker.valueState.g() + seeker.offset, this.text);
            default:
                // Any kind other than 0 passes the index state's number plus 1, so 0 gives 1. Kind
                // 0 instead adds seeker.offset to the value state's number.
                return ScreensKt.joinWithCount(this.itemWrapper, this.seeker.indexState.g() + 1, this.text);
        }
    }
}
