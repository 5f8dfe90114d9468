/*
 * Holds a single one-argument function in a public field that can be changed. The no-argument
 * constructor leaves the field null.
 */
package s4;

import kotlin.jvm.functions.Function1;

public final class ReadObserverHolder {
    public Function1 observer;

    public ReadObserverHolder(Function1 function1) {
        this.observer = function1;
    }

    public ReadObserverHolder() {
    }
}
