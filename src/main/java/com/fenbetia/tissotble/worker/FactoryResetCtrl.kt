package com.fenbetia.tissotble.worker

/**
 * What a SET_FACTORY_RESET_STATUS command asks of the watch (the byte after the command).
 */
enum class FactoryResetCtrl(val opCode: Byte) {
    /** Report whether a factory reset was performed (answered with FACTORY_RESET_STATUS). */
    READ(0x00),

    /** Clear the performed flag: the app has handled the reset. */
    ERASE(0x01),
}
