package com.fenbetia.tissotble.bleservice

/**
 * Requests for the watch's hourly event logs.
 */
enum class EventLoggerOpCodeCtrl(val opCode: Byte) {
    GET_DAILY_RECORD_OF_DATE(0x01.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): EventLoggerOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
