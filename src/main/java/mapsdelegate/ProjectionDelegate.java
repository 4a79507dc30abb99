/*
 * Wraps the remote IBinder together with the projection delegate interface descriptor; the test's
 * fake binder enforces that same descriptor on every call.
 */
package mapsdelegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class ProjectionDelegate extends zza {
    public ProjectionDelegate(final IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
