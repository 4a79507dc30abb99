// Stand-in for the maps binder proxy: the same proxy, whose calls read the reply's exception and return the reply.
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;

public class zza extends zaa {
    protected zza(final IBinder remote, final String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel zza() {
        return this.zaa();
    }

    /**
     * Unlike Play services, this stub does not recycle the reply when readException throws.
     */
    public final Parcel zzJ(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        this.transact(code, data, reply, 0);
        reply.readException();
        return reply;
    }
}
