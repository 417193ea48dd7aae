package com.fenbetia.tissotble.models

import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotble.worker.blob.BlobStorageStatus

/**
 * Codes of the watch's blob transfer status answer (parsed by
 * app.viewmodel.coroutines.BlobWatchStatus).
 */
class BlobWatchStatus {
    /** Kind of file the watch holds; the byte is the file type's identifier. */
    enum class FileCode(val value: Byte) {
        DEFAULT(AlleTroFileTypes.DEFAULT.identifier),
        AGPS_FILE(AlleTroFileTypes.AGPS_FILE.identifier),
        CHINESE_FONT(AlleTroFileTypes.CHINESE_FONT.identifier),
        JAPANESE_FONT(AlleTroFileTypes.JAPANESE_FONT.identifier),
    }

    /** Status of the watch's blob storage; the byte is the storage status' identifier. */
    enum class StatusCode(val value: Byte) {
        SUCCESS(BlobStorageStatus.SUCCESS.identifier),
        INVALID_STATE(BlobStorageStatus.INVALID_STATE.identifier),
        BUSY_DFU_ONGOING(BlobStorageStatus.BUSY_DFU_ONGOING.identifier);

        companion object {
            /** The code whose byte is [statusCode]; an unknown byte throws IllegalStateException. */
            @JvmStatic
            fun parseStatusCode(statusCode: Byte): StatusCode =
                entries.firstOrNull { it.value == statusCode }
                    ?: throw IllegalStateException("Unknown StatusCode $statusCode")
        }
    }
}
