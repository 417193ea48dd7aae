package app.bytes;

/**
 * Byte helpers for the watch's messages, which carry numbers little-endian.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The two bytes of the short, low byte first. */
    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }
}
