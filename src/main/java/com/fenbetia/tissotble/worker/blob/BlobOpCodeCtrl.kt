package com.fenbetia.tissotble.worker.blob

/**
 * Control opcodes of the file (blob) transfer service.
 */
enum class BlobOpCodeCtrl(val opCode: Byte) {
    BLOB_START_FILE_TRANSFER(0x01.toByte()),
    BLOB_WRITE_FRAGMENT(0x02.toByte()),
    BLOB_VALIDATE_FILE(0x03.toByte()),
    BLOB_GET_STATUS(0x04.toByte()),
    BLOB_CANCEL_ONGOING_TRANSFER(0x05.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): BlobOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
