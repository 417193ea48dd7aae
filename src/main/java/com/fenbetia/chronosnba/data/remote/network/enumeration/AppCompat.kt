package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the app-compatibility check dates kept in storage. value is the storage key.
 */
enum class AppCompat(private val key: String) : ValueProvider {
    LAST_CHECK_DATE("lastCheckDate"),
    LAST_SKIP_DATE("lastSkipDate");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
