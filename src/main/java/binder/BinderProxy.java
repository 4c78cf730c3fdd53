/*
 * Wraps an IBinder for hand-written binder calls. newInterfaceParcel creates a request parcel
 * stamped with the interface descriptor, and the transact methods send it, check the reply for an
 * exception, then return or recycle the reply. The caller gives up the request parcel when it
 * passes it to a transact method, because the finally block always recycles it.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final int version;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor, int version) {
        this.version = version;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * The caller must read and recycle the returned reply; readException turns an exception
     * written by the remote side into a thrown one, and on a RuntimeException the reply is
     * recycled before rethrowing.
     */
    public final Parcel transactForParcel(Parcel parcel, int i) throws RemoteException {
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

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newInterfaceParcel() {
        // Both branches write the same descriptor token, so version has no effect on the parcel.
        switch (this.version) {
            case 1:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    /**
     * Same steps as transactForParcel, but a RemoteException is rethrown without a checked
     * declaration, so callers need no throws clause.
     */
    public final Parcel transactWithParcel(Parcel parcel, int i) {
        try {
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
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    /**
     * For calls without a result: the reply is checked for an exception, then recycled along with
     * the request.
     */
    public final void transactVoid(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
