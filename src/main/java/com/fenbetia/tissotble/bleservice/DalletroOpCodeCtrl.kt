package com.fenbetia.tissotble.bleservice

/**
 * Requests for the chronograph logs stored on the watch.
 */
enum class DalletroOpCodeCtrl(val opCode: Byte) {
    GET_CHRONO_LOGS(0x01.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): DalletroOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
