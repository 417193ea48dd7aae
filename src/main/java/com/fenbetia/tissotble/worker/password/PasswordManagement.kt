package com.fenbetia.tissotble.worker.password

/**
 * What a PASSWORD_MANAGEMENT command asks of the watch (the byte after the command); value is that
 * byte.
 */
enum class PasswordManagement(val value: Byte) {
    DISABLE(0x00),
    ENABLE(0x01),
    RESET(0x02),
}
