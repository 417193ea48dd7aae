package com.fenbetia.tissotble.worker.dfu

/**
 * Control opcodes of the firmware-update (DFU) service.
 */
enum class DfuOpCodeCtrl(val opCode: Byte) {
    DFU_CTRL_RESET_COPY_PROCEDURE(0x01.toByte()),
    DFU_CTRL_WRITE_FW_SEGMENT(0x02.toByte()),
    DFU_CTRL_VALIDATE_IMAGE(0x03.toByte()),
    DFU_CTRL_INSTALL_IMAGE(0x04.toByte()),
    DFU_CTRL_REPORT_STATUS(0x05.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): DfuOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
