package com.fenbetia.tissotble.models.eventlogs

/**
 * Kind of an event-log frame: a daily record answered on request, or hourly data the watch pushes.
 */
enum class EventLoggerType(val value: Byte) {
    DAILY_RECORD(0x01),
    NEW_HOURLY_DATA(0x02),
    UNKNOWN(0xFF.toByte()),
}
