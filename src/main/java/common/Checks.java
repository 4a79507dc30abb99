/*
 * Argument checks that reject null or zero-length strings with IllegalArgumentException and
 * otherwise return the argument unchanged.
 */
package common;

import android.text.TextUtils;

public final class Checks {
    public static String checkNotEmpty(final String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /**
     * Same rule as checkNotEmpty, so whitespace-only input passes, since only null and zero length
     * are rejected.
     */
    public static String checkString(final String value) {
        return checkNotEmpty(value);
    }
}
