/*
 * Combines two one-argument functions so that one invocation calls both with the same argument,
 * first and then second. It always returns Unit, and both kinds behave the same way.
 */
package snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SequencedObserver implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public SequencedObserver(Function1 function1, Function1 function12, int i2) {
        this.kind = i2;
        this.first = function1;
        this.second = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the first function throws, the second is never called.
        switch (this.kind) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
