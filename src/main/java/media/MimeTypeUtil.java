/*
 * Treats a MIME type as an image when it starts with image/; a null mimeType throws
 * NullPointerException.
 */
package media;

public final class MimeTypeUtil {
    public static boolean isImageType(final String mimeType) {
        return mimeType.startsWith("image/");
    }
}
