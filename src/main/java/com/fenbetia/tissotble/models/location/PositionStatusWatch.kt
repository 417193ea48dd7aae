package com.fenbetia.tissotble.models.location

/**
 * Status of a phone position sent to the watch (the first byte of a fine position or raw position
 * and speed packet); [value] is that byte. The constants follow the app's PositionStatus.
 */
enum class PositionStatusWatch(val value: Byte) {
    VALID_POSITION(0x00),
    INVALID_NO_FIX(0x01),
    INVALID_NO_FIRST_POSITION(0x02),
    INVALID_INSUFFICIENT_PRIVILEGES(0x03),
    NO_FRESH_DATA(0x04),
}
