/*
 * Calls the stored Function1 once with an int chosen by mode, then returns Unit and drops whatever
 * the callback returned. The mode is fixed at construction, so one instance always sends the same
 * value.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final Function1 callback;
    public final int mode;

    /**
     * Both fields are final and set only here. A null callback throws a NullPointerException when
     * invoke runs, not when the object is constructed.
     */
    public IntCallbackAction(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every mode reports -1 except mode 10, which reports 1.
        switch (this.mode) {
            case 0:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            // Example: new IntCallbackAction(cb, 10).invoke() calls cb with 1 and returns Unit.
            case 10:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            // Modes outside 0 to 10, such as 11 or -1, reach this branch and send -1, the same
            // value as modes 0 to 9.
            default:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
        }
    }
}
