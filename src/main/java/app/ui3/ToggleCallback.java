/*
 * Wraps a boolean callback so each change first triggers haptic feedback and then forwards the
 * value. True sends feedback code 21 and false sends 22, and only after that does the wrapped
 * callback run. Both kinds behave the same way.
 */
package app.ui3;

import j2.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1 {
    public final int kind;
    public final HapticFeedback state;
    public final Function1 callback;

    public ToggleCallback(HapticFeedback hapticFeedback, Function1 function1, int i2) {
        this.kind = i2;
        this.state = hapticFeedback;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0:
                // Feedback is sent before the callback, so it still fires if the callback throws.
                // A null argument fails while unboxing, before either call.
                this.state.perform(bool.booleanValue() ? 21 : 22);
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            default:
                this.state.perform(bool.booleanValue() ? 21 : 22);
                this.callback.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
