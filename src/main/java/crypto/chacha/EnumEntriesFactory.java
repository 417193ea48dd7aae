package crypto.chacha;

/**
 * A block cipher's padding scheme (CbcMode takes one): how many bytes at the start of a decrypted
 * buffer are the message. Also holds the rounding the user settings apply to a height.
 */
public abstract class EnumEntriesFactory {

    /** The number of leading bytes of [data] that are the message, the padding left out. */
    public abstract int unpaddedLength(byte[] data);

    /** The value rounded to the nearest whole number (halves round up), as Kotlin's roundToInt. */
    public static int toIndex(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
