package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the values read from a Huawei AppGallery account. value is the storage key.
 */
enum class AppGalleryConfig(private val key: String) : ValueProvider {
    IS_HUAWEI("isHuawei"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    GENDER("gender");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
