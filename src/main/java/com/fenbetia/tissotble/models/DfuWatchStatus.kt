package com.fenbetia.tissotble.models

import app.viewmodel.coroutines.DfuStatusParser

/** The watch's answers about a firmware update (DFU). */
class DfuWatchStatus {

    /**
     * The status byte of a DFU status or error event (byte 1 of the event). The values are the
     * ones the watch stand-in uses (WatchWire.DFU_*).
     */
    enum class StatusCode(val value: Byte) {
        READY(0x00),
        LOW_POWER(0x01),
        TRANSFERRING(0x02),
        IMAGE_VALID(0x03);

        companion object {
            /** The constant sent as [value]; an unknown byte throws IllegalStateException. */
            @JvmStatic
            fun fromValue(value: Byte): StatusCode = DfuStatusParser.fromValue(value)
        }
    }
}
