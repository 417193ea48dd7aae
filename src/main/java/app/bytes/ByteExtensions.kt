package app.bytes

/** The four bytes of the int, low byte first (as [ByteUtils.intToBytes]). */
val Int.byteArray: ByteArray get() = ByteUtils.intToBytes(this)

/** The number held by up to four bytes, low byte first (as [ByteUtils.bytesToInt]). */
fun bytesToInt(bytes: ByteArray): Int = ByteUtils.bytesToInt(bytes)
