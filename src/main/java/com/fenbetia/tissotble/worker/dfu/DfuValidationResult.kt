package com.fenbetia.tissotble.worker.dfu

/**
 * The watch's answer to the validation of an uploaded firmware image (byte 1 of its response).
 */
enum class DfuValidationResult(val code: Byte) {
    DFU_VALIDATION_SUCCESS(0x00.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = code

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): DfuValidationResult = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
