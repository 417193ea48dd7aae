package hm

/**
 * The byte sets and escape used when a query parameter is percent-encoded: letters, digits and the
 * unreserved symbols go through as they are, every other byte becomes "%XX".
 */
object UrlCodecs {
    /** ASCII letters and digits. */
    @JvmField
    val URL_ALPHABET: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    /** The unreserved symbols that need no escape. */
    @JvmField
    val OAUTH_SYMBOLS: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    /** "%" followed by the byte's two upper-case hex digits. */
    @JvmStatic
    fun percentEncode(value: Byte): String {
        val code = value.toInt() and 0xFF
        val digits = "0123456789ABCDEF"
        return charArrayOf('%', digits[code shr 4], digits[code and 0x0F]).concatToString()
    }
}
