/*
 * Runs two actions in order, first and then second, and returns Unit. Every kind behaves the same
 * way.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequenceAction implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public SequenceAction(Function0 function0, Function0 function02, int i2) {
        this.kind = i2;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // second runs after first, so it sees first's effects. If first throws, second
                // never runs.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
