/*
 * Reads ahead through an in-memory byte array with a movable peek cursor: peekFully copies bytes
 * and advances it, advancePeekPosition skips, and resetPeekPosition rewinds to the start. Reading
 * past the end raises an EOFException, even though peekFully declares no checked exception.
 */
package extractor;

import java.io.EOFException;

public final class PeekableInput {
    public final byte[] data;
    public int peekPosition;

    public PeekableInput(final byte[] data) {
        this.data = data;
    }

    public void peekFully(final byte[] target, final int offset, final int length) {
        // The bounds check comes before the copy, so on EOF the cursor stays where it was; for
        // example, 10 bytes with the cursor at 8 and length 4 throws without copying.
        if (this.peekPosition + length > this.data.length) {
            throw PeekableInput.<RuntimeException>sneakyThrow(new EOFException());
        }
        System.arraycopy(this.data, this.peekPosition, target, offset, length);
        this.peekPosition += length;
    }

    /**
     * There is no bounds check here, so the cursor may move past the end, and the next peekFully
     * then throws.
     */
    public void advancePeekPosition(final int length) {
        this.peekPosition += length;
    }

    public void resetPeekPosition() {
        this.peekPosition = 0;
    }

    /**
     * The cast to T is unchecked, so the checked exception escapes as it is; the declared
     * RuntimeException return type lets callers write throw, which satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
