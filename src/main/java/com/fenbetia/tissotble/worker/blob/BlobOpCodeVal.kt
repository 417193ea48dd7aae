package com.fenbetia.tissotble.worker.blob

/**
 * Answers of the file (blob) transfer service.
 */
enum class BlobOpCodeVal(val opCode: Byte) {
    BLOB_TRANSFER_STATUS(0x01.toByte()),
    BLOB_TRANSFER_COMPLETE(0x02.toByte()),
    BLOB_WRITE_ERROR(0x03.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): BlobOpCodeVal = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
