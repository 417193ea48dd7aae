package com.fenbetia.tissotble.bleservice

/**
 * Requests on the daily step records of the watch.
 */
enum class StepsLogsOpCodeCtrl(val opCode: Byte) {
    GET_DAILY_RECORD(0x01.toByte()),
    SET_DAILY_RECORD(0x02.toByte()),
    ERASE_DAILY_RECORDS(0x03.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): StepsLogsOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
