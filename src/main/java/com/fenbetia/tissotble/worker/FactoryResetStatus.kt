package com.fenbetia.tissotble.worker

/**
 * The watch's answer to a factory reset status read (byte 1 of FACTORY_RESET_STATUS).
 */
enum class FactoryResetStatus(val code: Byte) {
    /** No factory reset since the flag was last cleared. */
    NO_FACTORY_RESET(0x00),

    /** The watch was reset to factory settings. */
    FACTORY_RESET_PERFORMED(0x01),
}
