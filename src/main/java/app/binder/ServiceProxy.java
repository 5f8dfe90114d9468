/*
 * Wraps an IBinder with its interface descriptor and a version number for client-side calls.
 * transactAndRead sends a request parcel and hands the reply back for the caller to read and
 * recycle, while transactOneWay sends and discards the reply after checking it for a remote
 * exception. Both recycle the request parcel, so callers must not reuse it after the call.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int version;

    public ServiceProxy(IBinder iBinder, String str, int version) {
        this.version = version;
        this.binder = iBinder;
        this.descriptor = str;
    }

    /**
     * The caller owns the returned reply and must recycle it; on a RuntimeException, including one
     * raised by readException, the reply is recycled here before rethrowing.
     */
    public Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        // Every branch returns the same wrapped binder, whatever the version.
        switch (this.version) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            default:
                return this.binder;
        }
    }

    public void transactOneWay(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
