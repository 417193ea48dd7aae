package com.fenbetia.tissotble.worker.steps

/**
 * Op codes of the pedometer log messages the watch sends (byte 2 of a general-log-transfer
 * notification): the daily record it answers a GET_DAILY_RECORD request with (same code as that
 * request, see StepsLogsOpCodeCtrl), and the notice that a new quarter record was created.
 */
enum class StepsLogsOpCode(val opCode: Byte) {
    DAILY_RECORD(0x01.toByte()),
    NEW_RECORD_CREATED(0x04.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The code as an unsigned value. */
    val code: Int get() = opCode.toInt() and 0xFF
}
