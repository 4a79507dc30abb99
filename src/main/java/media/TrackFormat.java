/*
 * Immutable track description that carries only its MIME type.
 */
package media;

public final class TrackFormat {
    public final String mimeType;

    public TrackFormat(final String mimeType) {
        this.mimeType = mimeType;
    }
}
