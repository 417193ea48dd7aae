package bytes

/** The four bytes of this int, low byte first (the seconds field of a settings frame). */
fun Int.toBytes(): ByteArray = app.bytes.ByteUtils.toBytes(this)
