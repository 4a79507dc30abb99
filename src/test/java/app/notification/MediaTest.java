/*
 * Robolectric tests for the media-facing roles of NotificationParams: network type names, ID3 tag
 * reading from a PeekableInput, image capability levels, keeping the first future failure, chunk
 * source errors and audio sink error dispatch. Each test builds the role through a specific
 * constructor and checks only the observable result.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import extractor.PeekableInput;

import future.Failure;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import media.TrackFormat;

import misc.FramePredicate;
import misc.ResultFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renderer.AudioRenderer;

import source.ChunkSource;

import widget.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Builds a minimal version 4 ID3 tag with one TIT2 frame whose body is encoding byte 3, the
     * title and a NUL. The last header size byte is 10 plus the body length; for "One" the body is
     * 5 bytes, the size 15 and the whole tag 25 bytes. putInt works for the frame size because
     * values under 128 read the same as synch-safe.
     */
    private static byte[] id3Tag(final String title) {
        final byte[] text = ("\3" + title + "\0").getBytes(StandardCharsets.UTF_8);
        final ByteBuffer tag = ByteBuffer.allocate(20 + text.length);
        tag.put("ID3".getBytes(StandardCharsets.ISO_8859_1)).put(new byte[] {4, 0, 0, 0, 0, 0, (byte) (10 + text.length)});
        tag.put("TIT2".getBytes(StandardCharsets.ISO_8859_1)).putInt(text.length).putShort((short) 0).put(text);
        return tag.array();
    }

    @Test
    public void networkTypes() {
        // A null capabilities object, or one without capability 12, is expected to report only
        // none, whatever its transports.
        assertEquals(List.of("none"), NotificationParams.getNetworkTypes(null));
        assertEquals(List.of("none"), NotificationParams.getNetworkTypes(new NetworkCapabilities.Builder().addTransportType(1).build()));
        // With capability 12 and transports 0 and 1, both names are listed with wifi first; with
        // capability 12 and no transport the answer is other.
        assertEquals(List.of("wifi", "mobile"), NotificationParams.getNetworkTypes(
                new NetworkCapabilities.Builder().addCapability(12).addTransportType(0).addTransportType(1).build()));
        assertEquals(List.of("other"), NotificationParams.getNetworkTypes(new NetworkCapabilities.Builder().addCapability(12).build()));
    }

    @Test
    public void readsFirstId3TagAndSkipsTheRest() {
        final byte[] first = id3Tag("One");
        final byte[] second = id3Tag("Two");
        // Two tags back to back, followed by 4 zero bytes of padding.
        final PeekableInput input = new PeekableInput(ByteBuffer.allocate(first.length + second.length + 4).put(first).put(second).array());
        // Kind 13 selects the ID3 reading role; only the first tag's title is returned.
        assertEquals("One", new NotificationParams(13, 0).readId3Metadata(input, new FramePredicate(0)).frames.get("TIT2"));
        // The peek cursor is expected to end just past both tags, so the second tag is skipped
        // over rather than left unread.
        assertEquals(first.length + second.length, input.peekPosition);
    }

    @Test
    public void noId3Tag() {
        final PeekableInput input = new PeekableInput("no tag in this input".getBytes(StandardCharsets.ISO_8859_1));
        // Input without an ID3 header yields null, and the test expects the cursor back at 0.
        assertNull(new NotificationParams(13, 0).readId3Metadata(input, null));
        assertEquals(0, input.peekPosition);
    }

    @Test
    public void imageCapabilities() {
        final NotificationParams params = new NotificationParams();
        // Expected levels are 4 for AVIF, 1 for an unrecognised image type and 0 for a non-image
        // type.
        assertEquals(4, params.getImageCapabilities(new TrackFormat("image/avif")));
        assertEquals(1, params.getImageCapabilities(new TrackFormat("image/x-unknown")));
        assertEquals(0, params.getImageCapabilities(new TrackFormat("video/mp4")));
    }

    @Test
    public void firstFailureStays() {
        final ResultFuture future = new ResultFuture();
        final Exception error = new Exception("first");
        // Two params share one future, so the second failure must not replace the stored first
        // Failure.
        new NotificationParams(future, 0).setFailure(error);
        new NotificationParams(future, 0).setFailure(new Exception("second"));
        assertSame(error, ((Failure) future.value).exception);
    }

    @Test
    public void chunkSourceErrors() {
        final ChunkSource source = new ChunkSource();
        final NotificationParams params = new NotificationParams(source, 0);
        // With no error recorded, checkError returns normally.
        params.checkError();
        source.fatalError = new IOException("fatal");
        // Exception.class is used because the IOException escapes checkError without being
        // declared.
        assertSame(source.fatalError, assertThrows(Exception.class, params::checkError));
        source.loader.error = new IOException("load");
        // Once both errors are set, the loader's error is the one thrown.
        assertSame(source.loader.error, assertThrows(Exception.class, params::checkError));
    }

    @Test
    public void audioSinkErrorReachesListener() {
        final Exception[] received = new Exception[1];
        final EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()), error -> received[0] = error);
        final Exception error = new Exception("sink");
        new NotificationParams(new AudioRenderer(dispatcher)).onAudioSinkError(error);
        // The listener call is posted to the main looper, so it arrives only after the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(error, received[0]);
    }
}
