package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the backend hosts and user id kept in storage. value is the storage key.
 */
enum class Host(private val key: String) : ValueProvider {
    HOST("host"),
    USER_PORTAL_HOST("userPortalHost"),
    USER_ID("userId");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
