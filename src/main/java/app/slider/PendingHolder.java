package app.slider;

import java.util.concurrent.atomic.AtomicReference;
import jd.c_2;
import jd.d_2;

/**
 * pending starts as null. Each holder creates its own mutex.
 */
public final class PendingHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final c_2 mutex = d_2.a();
}
