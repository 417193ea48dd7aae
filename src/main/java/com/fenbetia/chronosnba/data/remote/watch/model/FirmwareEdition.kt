package com.fenbetia.chronosnba.data.remote.watch.model

/**
 * Edition of a watch firmware. value is the one-letter suffix that firmware file names carry
 * after the version (none for the standard edition, "H" for the Huawei AppGallery edition).
 */
enum class FirmwareEdition(val value: String) {
    STANDARD(""),
    HUAWEI("H");

    companion object {
        /** The edition of suffix [code]; STANDARD for any other suffix. */
        @JvmStatic
        fun fromCode(code: String?): FirmwareEdition = entries.firstOrNull { it.value == code } ?: STANDARD
    }
}
