/*
 * Writes an error-level log entry, with its throwable, through android.util.Log.
 */
package util;

import android.util.Log;

public final class LogUtil {
    public static void error(final String tag, final String message, final Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
