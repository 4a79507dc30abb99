/*
 * Binder proxy tagged with the client telemetry service interface descriptor, which the receiving
 * side enforces before it handles a transaction.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class TelemetryService extends zaa {
    public TelemetryService(final IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
