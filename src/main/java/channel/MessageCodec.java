/*
 * Decodes the remaining bytes of a ByteBuffer as UTF-8 text.
 */
package channel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MessageCodec {
    public static final MessageCodec INSTANCE = new MessageCodec();

    /**
     * Consumes the buffer, leaving its position at the limit, so decoding it again yields nothing;
     * malformed UTF-8 becomes replacement characters rather than an exception.
     */
    public static String decode(final ByteBuffer buffer) {
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
