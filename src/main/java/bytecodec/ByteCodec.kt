package bytecodec

/**
 * Little-endian encodings of numbers for watch commands (low byte first, as app.bytes.ByteUtils).
 */

/** The four bytes of the int, low byte first. */
fun Int.toIntBytes(): ByteArray =
    byteArrayOf(toByte(), (this shr 8).toByte(), (this shr 16).toByte(), (this shr 24).toByte())

/** The two bytes of the short, low byte first. */
fun Short.toShortBytes(): ByteArray {
    val value = toInt()
    return byteArrayOf(value.toByte(), (value shr 8).toByte())
}
