package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Dismiss of an overlay: tells its owner it is closed (callback(false)). */
public final class DismissAction implements Function0 {
    public final Function1 callback;
    public final int kind;

    public DismissAction(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
