/*
 * Wraps a collection as a Kotlin one-argument function that returns a Boolean. Modes 0 and 1 run
 * the same contains test, while the default mode changes the argument list in place.
 */
package app.collect;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Modes 0 and 1 test membership in the collection; any other mode retains its elements in the given list. */
public final class RetainPredicate implements Function1 {
    public final int mode;
    public final Collection collection;

    public RetainPredicate(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.mode) {
            case 0:
                contains = this.collection.contains(obj);
                break;
            case 1:
                contains = this.collection.contains(obj);
                break;
            default:
                // The argument must be a mutable List; retainAll returns true only when it removed
                // at least one element.
                contains = ((List) obj).retainAll(this.collection);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
