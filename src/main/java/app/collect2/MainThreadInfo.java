/*
 * Reads the id of the thread that runs the main Looper once, at class load, and keeps it in a
 * static constant.
 */
package app.collect2;

import android.os.Looper;

public abstract class MainThreadInfo {

    public static final long mainThreadId;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // -1 when the main looper cannot be reached
            id = -1;
        }
        mainThreadId = id;
    }
}
