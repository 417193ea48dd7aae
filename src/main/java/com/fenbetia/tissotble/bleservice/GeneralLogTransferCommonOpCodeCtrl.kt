package com.fenbetia.tissotble.bleservice

/**
 * Framing byte of a general-log-transfer packet: whole payload, first packet, first packet of a long payload, or continuation.
 */
enum class GeneralLogTransferCommonOpCodeCtrl(val opCode: Byte) {
    WHOLE_DATA_IN_ONE_PACKET(0x01.toByte()),
    BEGINNING_OF_DATA(0x02.toByte()),
    BEGINNING_OF_LONG_DATA(0x03.toByte()),
    CONTINUED_DATA(0x04.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): GeneralLogTransferCommonOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
