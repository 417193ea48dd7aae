package com.fenbetia.tissotble.bleservice

/**
 * Requests for the outdoor activities stored on the watch.
 */
enum class OutdoorActivitiesOpCodeCtrl(val opCode: Byte) {
    GET_PAST_ACTIVITY_DETAILS(0x01.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): OutdoorActivitiesOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
