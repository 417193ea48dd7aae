package com.fenbetia.tissotble.models

/**
 * What the wearer chose on the watch when the app asked for a factory reset, or that the watch
 * asked for it itself.
 */
enum class FactoryResetUserChoice(val opCode: Int) {
    UNKNOWN(0x00),
    CONFIRMED(0x01),
    CANCELLED(0x02),
    REQUESTED_BY_WATCH(0x03),
}
