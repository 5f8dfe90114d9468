/*
 * IInterface wrapper whose asBinder returns the binder in its public field d, which stays null
 * until assigned.
 */
package app.dispatch;

import android.os.IBinder;
import android.os.IInterface;

public final class h_2 implements IInterface {
    public IBinder d;

    @Override
    public final IBinder asBinder() {
        return this.d;
    }

}
