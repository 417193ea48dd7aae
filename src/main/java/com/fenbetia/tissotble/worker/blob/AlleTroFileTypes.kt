package com.fenbetia.tissotble.worker.blob

/**
 * Kind of file sent over the blob service.
 */
enum class AlleTroFileTypes {
    DEFAULT,
    AGPS_FILE,
    CHINESE_FONT,
    JAPANESE_FONT,
}
