/*
 * Sequential big-endian reader over a byte array, with a public cursor that each read advances.
 * The reads do no bounds checks of their own, so running past the end of the array throws
 * ArrayIndexOutOfBoundsException.
 */
package util;

public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(final int size) {
        this(new byte[size]);
    }

    public ByteReader(final byte[] data) {
        this.data = data;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    /**
     * A negative count moves the cursor back; there is no range check.
     */
    public void skipBytes(final int count) {
        this.position += count;
    }

    private int readUnsignedByte() {
        // Masking with 0xFF turns the signed byte into a value from 0 to 255.
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedInt24() {
        // Big-endian, because Java evaluates the operands left to right: bytes 01 02 03 give
        // 0x010203, which is 66051.
        return this.readUnsignedByte() << 16 | this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    public int readInt() {
        // A top byte of 0x80 or more makes the result negative, since the shift reaches the sign
        // bit.
        return this.readUnsignedByte() << 24 | this.readUnsignedInt24();
    }

    public int readSynchSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Keeps the low 7 bits of each of four bytes, giving a 28-bit value; for example, 00
            // 00 01 7F yields 1*128+127 = 255.
            value = value << 7 | this.readUnsignedByte() & 0x7F;
        }
        return value;
    }
}
