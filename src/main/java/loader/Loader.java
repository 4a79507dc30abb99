/*
 * Holds at most one IOException and rethrows that same instance on every call to maybeThrowError
 * until error is cleared.
 */
package loader;

import java.io.IOException;

public final class Loader {
    public IOException error;

    public void maybeThrowError() throws IOException {
        if (this.error != null) {
            throw this.error;
        }
    }
}
