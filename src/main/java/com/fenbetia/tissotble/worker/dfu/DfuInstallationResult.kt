package com.fenbetia.tissotble.worker.dfu

/**
 * The watch's answer to the request to install an uploaded firmware image (byte 1 of its response).
 */
enum class DfuInstallationResult(val code: Byte) {
    DFU_INSTALLATION_ACCEPTED(0x00.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = code

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): DfuInstallationResult = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
