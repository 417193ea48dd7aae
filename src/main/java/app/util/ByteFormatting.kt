package app.util

import java.util.Locale

/**
 * Byte helpers of the watch link: hex texts for the logs and the little-endian bytes of a frame
 * length.
 */

/** The bytes as space-separated upper-case hex pairs ("01 A0 FF"); "null" for no array. */
fun ByteArray?.toDisplayString(): String =
    this?.joinToString(" ") { String.format(Locale.ROOT, "%02X", it.toInt() and 0xFF) } ?: "null"

/** The bytes as one "0x"-prefixed hex number ("0x01A0FF"); "null" for no array. */
val ByteArray?.to0xHexString: String
    get() = if (this == null) "null" else "0x" + hex

/** The bytes as upper-case hex without separators ("01A0FF"): [hex] as a call. */
fun ByteArray.toHex(): String = hex

/** The bytes as upper-case hex without separators ("01A0FF"). */
val ByteArray.hex: String
    get() = joinToString("") { String.format(Locale.ROOT, "%02X", it.toInt() and 0xFF) }

/**
 * A multi-line dump for the logs: 16 bytes a line, each line starting with its offset in hex
 * ("0000: 01 A0 ...").
 */
val ByteArray.hexDump: String
    get() = toList().chunked(16).mapIndexed { line, chunk ->
        String.format(Locale.ROOT, "%04X: ", line * 16) + chunk.toByteArray().toDisplayString()
    }.joinToString("\n")

/** The two bytes of the value, low byte first: bytes[0] is the low eight bits, bytes[1] the high. */
val Short.bytes: ByteArray
    get() = byteArrayOf((toInt() and 0xFF).toByte(), ((toInt() shr 8) and 0xFF).toByte())
