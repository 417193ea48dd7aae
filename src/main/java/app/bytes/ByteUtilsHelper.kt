package app.bytes

/** The watch's numbers as its message parsers read them: little-endian, as [ByteUtils]. */
object ByteUtilsHelper {

    /** The number held by up to four bytes, low byte first (as [ByteUtils.bytesToInt]). */
    @JvmStatic
    fun readInt(bytes: ByteArray): Int = ByteUtils.bytesToInt(bytes)
}
