package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the release-note versions kept in storage. value is the storage key.
 */
enum class ReleaseNote(private val key: String) : ValueProvider {
    APPLICATION_READ_VERSION("applicationReadVersion"),
    APPLICATION_AVAILABLE_VERSION("applicationAvailableVersion"),
    FIRMWARE_READ_VERSION("firmwareReadVersion"),
    FIRMWARE_AVAILABLE_VERSION("firmwareAvailableVersion");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
