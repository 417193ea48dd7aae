package com.fenbetia.tissotble.models.eventlogs

/**
 * Status byte of a daily event-log record: a valid record with more to come, the last one, or none.
 */
enum class LogRecordStatus(val identifier: Byte) {
    VALID(0x00),
    LAST(0x01),
    INVALID(0xFF.toByte()),
}
