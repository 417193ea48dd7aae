package com.fenbetia.tissotble.bleservice

/**
 * Value opcodes of the connection service (none is decoded yet).
 */
enum class ConnectionOpCodeVal(val opCode: Byte) {
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): ConnectionOpCodeVal = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
