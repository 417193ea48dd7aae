package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the watch-connectivity values kept in storage. value is the storage key.
 */
enum class WatchConnectivity(private val key: String) : ValueProvider {
    WATCHES_DISAPPEARED_FROM_OS_LOGGED("watchesDisappearedFromOsLogged");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
