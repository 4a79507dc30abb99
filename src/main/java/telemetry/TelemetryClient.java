/*
 * Client that routes telemetry calls through a TelemetryService proxy built from the given remote
 * binder.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.common.internal.f_2;

public final class TelemetryClient extends f_2 {
    public TelemetryClient(final IBinder remote) {
        super(new TelemetryService(remote));
    }
}
