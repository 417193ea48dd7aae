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

    /** Same as {@link #shortToBytes}: the two bytes of the short, low byte first. */
    public static byte[] shortToByteArray(short value) {
        return shortToBytes(value);
    }

    /** Same as {@link #shortToBytes}: the two bytes of the short, low byte first. */
    public static byte[] toShortBytes(short value) {
        return shortToBytes(value);
    }

    /** The four bytes of the int, low byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** Same as {@link #intToBytes}: the four bytes of the int, low byte first. */
    public static byte[] toBytes(int value) {
        return intToBytes(value);
    }

    /**
     * The number held by up to four bytes, low byte first (a watch message field); bytes are read
     * unsigned, so a two-byte field gives 0..65535.
     */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        int count = Math.min(bytes.length, 4);
        for (int i = count - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * The number held by up to four bytes, high byte first. Callers holding a little-endian field
     * reverse it before calling.
     */
    public static int toInt(byte[] bytes) {
        int value = 0;
        int count = Math.min(bytes.length, 4);
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** An unsigned 32-bit value, high byte first (its bits in an int). */
    public static int readUInt32(byte[] bytes) {
        return toInt(bytes);
    }

    /** The unsigned value of the field's bytes, low byte first: one byte gives 0..255. */
    public static int readUByte(byte[] bytes) {
        return bytesToInt(bytes);
    }

    /** The unsigned value of the field's bytes, low byte first (log page numbers). */
    public static int parseUnsignedInt(byte[] bytes) {
        return bytesToInt(bytes);
    }

    /** Hex digits of the bytes, two a byte, upper case; "null" for no array. */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            builder.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return builder.toString();
    }

    /** Same as {@link #toHexString}. */
    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    /** Same as {@link #toHexString}. */
    public static String bytesToHex(byte[] bytes) {
        return toHexString(bytes);
    }

    /** The bytes as hex for the logs, one space between bytes. */
    public static String toLogString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xF, 16)));
            builder.append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xF, 16)));
        }
        return builder.toString();
    }
}
