/*
 * Throws NullPointerException naming the parameter when a value declared non-null arrives as null.
 */
package intrinsics;

public final class NullChecks {
    public static void checkParameter(final Object value, final String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
