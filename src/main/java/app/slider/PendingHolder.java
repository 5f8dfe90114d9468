/*
 * Pairs an atomic reference that starts at null with a kotlinx Mutex created unlocked.
 */
package app.slider;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PendingHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final Mutex mutex = MutexKt.Mutex(false);
}
