// Stand-in for the media library's renderer capability flags.
package android.support.v4.media;

public final class b_2 {
    public static int e(final int format, final int adaptive, final int tunneling, final int hardware) {
        return format | adaptive | tunneling | hardware;
    }
}
