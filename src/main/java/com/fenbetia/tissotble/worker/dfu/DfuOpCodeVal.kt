package com.fenbetia.tissotble.worker.dfu

/**
 * Events the watch reports on the firmware-update (DFU) service. The tree gives no values: these
 * start after 0x01 and 0x02, which DfuService reads on the same characteristic as the
 * CommandsOpCodeVal encryption markers (a clear event with either byte would be taken for one).
 */
enum class DfuOpCodeVal(val opCode: Byte) {
    DFU_EVENT_STATUS(0x03.toByte()),
    DFU_EVENT_VALIDATION_RESULT(0x04.toByte()),
    DFU_EVENT_INSTALLATION_STATUS(0x05.toByte()),
    DFU_EVENT_ERROR(0x06.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): DfuOpCodeVal = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
