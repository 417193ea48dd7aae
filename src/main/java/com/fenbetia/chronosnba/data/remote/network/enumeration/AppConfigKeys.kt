package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the app configuration values kept in storage. value is the storage key.
 */
enum class AppConfigKeys(private val key: String) : ValueProvider {
    LAST_BUILD_VERSION_CODE("lastBuildVersionCode");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
