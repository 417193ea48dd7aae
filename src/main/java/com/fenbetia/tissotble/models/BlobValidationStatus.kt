package com.fenbetia.tissotble.models

/**
 * Codes of the watch's answer to a file validation (parsed by
 * app.viewmodel.coroutines.BlobValidationStatus).
 */
class BlobValidationStatus {
    enum class StatusCode(val value: Byte) {
        SUCCESS(0x00.toByte()),
    }
}
