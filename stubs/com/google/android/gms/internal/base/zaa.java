// Stand-in for Play services' binder proxy: writes the interface token and transacts with the remote.
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zaa(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel zaa() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final void zad(final int code, final Parcel data) {
        this.transact(code, data, null, IBinder.FLAG_ONEWAY);
    }

    // Recycles data; a RemoteException is thrown on undeclared, as the callers expect.
    protected final void transact(final int code, final Parcel data, final Parcel reply, final int flags) {
        try {
            this.remote.transact(code, data, reply, flags);
        } catch (RemoteException e) {
            throw zaa.<RuntimeException>sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
