package byteutil

/** The four bytes of this int, low byte first (the seconds field of a settings frame). */
fun Int.toByteArray(): ByteArray = app.bytes.ByteUtils.toBytes(this)
