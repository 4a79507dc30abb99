/*
 * Parses text frames out of an ID3v2 tag into TagMetadata. decode walks the frames after the
 * 10-byte tag header: it reads each 4-character id, a size and two flag bytes, and stores the text
 * of every frame whose id starts with T, keyed by id in the order met. For major version 4 and
 * later the frame sizes are synch-safe; earlier ones are plain big-endian. Parsing stops at
 * padding, when fewer than 10 bytes remain before size, or at a frame that claims more bytes than
 * remain.
 */
package id3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import media.TagMetadata;
import misc.FramePredicate;
import util.ByteReader;

public final class Id3Parser {
    /**
     * Indexed by the encoding byte that starts each text frame body.
     */
    private static final Charset[] ENCODINGS = {StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16, StandardCharsets.UTF_16BE, StandardCharsets.UTF_8};
    public final FramePredicate framePredicate;

    public Id3Parser(final FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    public TagMetadata decode(final byte[] tag, final int size) {
        final TagMetadata metadata = new TagMetadata();
        final ByteReader reader = new ByteReader(tag);
        // Byte 3 of the header is the major version; 4 and above use synch-safe frame sizes.
        final boolean synchSafe = tag[3] >= 4;
        // Frames start right after the 10-byte tag header.
        reader.setPosition(10);
        // A full 10-byte frame header must fit before size, which is the caller's bound rather
        // than the array length; a zero byte where an id would start means padding, so the loop
        // ends.
        while (size - reader.position >= 10 && tag[reader.position] != 0) {
            final String id = new String(tag, reader.position, 4, StandardCharsets.ISO_8859_1);
            reader.skipBytes(4);
            // The two encodings differ: bytes 00 00 01 00 read as 256 as a plain int but as 128
            // synch-safe.
            final int frameSize = synchSafe ? reader.readSynchSafeInt() : reader.readInt();
            // The two frame flag bytes are skipped unread.
            reader.skipBytes(2);
            // A frame larger than the bytes left before size ends the parse instead of reading
            // past it.
            if (frameSize > size - reader.position) {
                break;
            }
            // Empty T frames are skipped, since they have no encoding byte.
            if (id.charAt(0) == 'T' && frameSize > 0) {
                // The first body byte picks the charset and the remaining frameSize minus 1 bytes
                // are the text; an encoding byte with no entry in ENCODINGS makes the array access
                // throw.
                final String text = new String(tag, reader.position + 1, frameSize - 1, ENCODINGS[tag[reader.position]]);
                // One trailing NUL is dropped, so the body "One" plus NUL becomes "One"; a
                // repeated id replaces the earlier text but keeps its first insertion position in
                // the LinkedHashMap.
                metadata.frames.put(id, text.endsWith("\0") ? text.substring(0, text.length() - 1) : text);
            }
            // Moves past the body whether or not it was decoded.
            reader.skipBytes(frameSize);
        }
        return metadata;
    }
}
