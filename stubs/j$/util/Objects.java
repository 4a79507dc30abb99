// Stand-in for the desugared library's java.util.Objects.
package j$.util;

public final class Objects {
    public static <T> T requireNonNull(final T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
