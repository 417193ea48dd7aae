package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the log-upload values kept in storage. value is the storage key.
 */
enum class LargeLogFile(private val key: String) : ValueProvider {
    SYNCED_FILE_NAMES("syncedFileNames");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
