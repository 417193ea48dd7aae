package com.fenbetia.tissotble.bleservice.common

/**
 * GATT status codes a failed request can end with, and how many times a write that failed with
 * that status may be retried.
 */
enum class WatchError(val errorCode: Int, val nbRetryAllowed: Byte) {
    GATT_INSUFFICIENT_AUTHENTICATION(0x05, 1),
    GATT_INSUFFICIENT_ENCRYPTION(0x0F, 1),
    GATT_CONNECTION_CONGESTED(0x8F, 3),
    GATT_ERROR(0x85, 2),
    GATT_BUSY(0x84, 3),
    GATT_FAILURE(0x101, 0),
}
