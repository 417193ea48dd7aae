package com.fenbetia.tissotble.worker.fileTransfer

/**
 * What a file transfer to the watch carries: firmware, a font, or GPS assistance data.
 */
enum class TransferType {
    DFU,
    FONT,
    AGPS,
}
