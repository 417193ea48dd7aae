package com.fenbetia.tissotble.worker.dfu

/**
 * Events the watch reports on the firmware-update (DFU) service.
 */
enum class DfuOpCodeVal(val opCode: Byte) {
    DFU_EVENT_STATUS(0x01.toByte()),
    DFU_EVENT_VALIDATION_RESULT(0x02.toByte()),
    DFU_EVENT_INSTALLATION_STATUS(0x03.toByte()),
    DFU_EVENT_ERROR(0x04.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): DfuOpCodeVal = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
