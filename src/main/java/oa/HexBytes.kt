// Byte helpers of the watch commands: an int as four little-endian bytes, and bytes as hex text
// for the logs.
package oa

/** The four bytes of the int, low byte first (0x01020304 gives 04 03 02 01). */
fun Int.toLittleEndianBytes(): ByteArray =
    byteArrayOf(toByte(), (this shr 8).toByte(), (this shr 16).toByte(), (this shr 24).toByte())

/** The bytes as lower-case hex, two digits each with no separator (0x0A 0xFF gives "0aff"). */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it.toInt() and 0xFF) }
