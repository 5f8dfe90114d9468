/*
 * Exposes a flag that is 0x02000000 from API level S onward, else zero.
 */
package app.binder;

import android.os.Build;

public abstract class ApiFlags {
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? 0x02000000 : 0;
}
