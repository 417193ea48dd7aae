package com.fenbetia.tissotble.bleservice

/**
 * Control opcodes of the general-log-transfer service.
 */
enum class GeneralLogTransferOpCodeCtrl(val opCode: Byte) {
    SIGNED_PACKET(0x01.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): GeneralLogTransferOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
