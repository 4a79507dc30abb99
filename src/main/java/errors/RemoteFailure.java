/*
 * Unchecked wrapper that lets a RemoteException from a binder call propagate without a throws
 * clause.
 */
package errors;

import android.os.RemoteException;

public final class RemoteFailure extends RuntimeException {
    public RemoteFailure(final RemoteException cause) {
        super(cause);
    }
}
