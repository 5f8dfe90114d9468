/*
 * A WeakReference subclass that adds no state or behavior.
 */
package app.collect2;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {

    public WeakRef(Object obj) {
        super(obj);
    }
}
