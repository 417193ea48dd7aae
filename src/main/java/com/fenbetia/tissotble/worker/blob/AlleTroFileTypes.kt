package com.fenbetia.tissotble.worker.blob

/**
 * Kind of file sent over the blob service; [identifier] is the file type byte the watch uses.
 */
enum class AlleTroFileTypes(val identifier: Byte) {
    DEFAULT(0x00.toByte()),
    AGPS_FILE(0x01.toByte()),
    CHINESE_FONT(0x02.toByte()),
    JAPANESE_FONT(0x03.toByte()),
}
