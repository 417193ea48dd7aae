package app.compose.text

/** The bytes as lowercase hex, two digits each, for the logs. */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it.toInt() and 0xFF) }
