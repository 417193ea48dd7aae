package com.fenbetia.tissotble.bleservice

/**
 * Value opcodes of the general-log-transfer service.
 */
enum class GeneralLogTransferOpCodeVal(val opCode: Byte) {
    ENCRYPTED_PACKET(0x01.toByte()),
    ENCRYPTED_PACKET_CONTINUED(0x02.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): GeneralLogTransferOpCodeVal = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
