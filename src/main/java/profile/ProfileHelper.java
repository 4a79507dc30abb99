/*
 * Provides a default DiagnosticListener that only writes debug log lines for queries and results.
 */
package profile;

import android.util.Log;

public final class ProfileHelper {
    public static final DiagnosticListener DEFAULT_LISTENER = new DiagnosticListener() {
        @Override
        public void query() {
            Log.d("ProfileInstaller", "Diagnostic query");
        }

        @Override
        public void onResult(final int code, final Object data) {
            // The data is concatenated into the message, so a null value prints as the text null.
            Log.d("ProfileInstaller", "Result " + code + ": " + data);
        }
    };
}
