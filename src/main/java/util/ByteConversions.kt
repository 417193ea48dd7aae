package util

/** The single byte as an array, to append to a command. */
fun Byte.toBytes(): ByteArray = byteArrayOf(this)
