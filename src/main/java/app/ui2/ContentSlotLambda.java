/*
 * Wraps composable content so it runs with a fixed RowScope: invoke takes a composer and an int of
 * change bits, then either calls content with the stored scope or skips the group. Both kinds
 * behave the same way.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.foundation.layout.RowScope state;

    public ContentSlotLambda(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.foundation.layout.RowScope state, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // Example: changedValue 2 makes (2 & 3) != 2 false and passes 0 as bit 0, while
        // changedValue 3 makes the first argument true and passes 1.
        int intValue = (Integer) changedValue;
        switch (kind) {
            case 0:
                // The content runs only when composer.shouldExecute returns true. Otherwise composer.skipToGroupEnd() is
                // called.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Integer integer = 0;
                    // The content receives 0 as its own change bits, not the incoming value.
                    this.content.invoke(this.state, composer, integer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Integer integer2 = 0;
                    this.content.invoke(this.state, composer, integer2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
