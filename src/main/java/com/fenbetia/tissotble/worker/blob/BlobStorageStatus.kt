package com.fenbetia.tissotble.worker.blob

/**
 * Status byte the watch's blob storage reports in its transfer status answer.
 */
enum class BlobStorageStatus(val identifier: Byte) {
    SUCCESS(0x00.toByte()),
    INVALID_STATE(0x01.toByte()),
    BUSY_DFU_ONGOING(0x02.toByte()),
}
