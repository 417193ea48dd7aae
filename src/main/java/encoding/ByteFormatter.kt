package encoding

object ByteFormatter {
    /** The byte as two lower-case hex digits (0x2C gives "2c"). */
    fun format(value: Byte): String = String.format("%02x", value)
}
