package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the permission prompts kept in storage. value is the storage key.
 */
enum class PermissionKeys(private val key: String) : ValueProvider {
    SHOULD_SHOW_PERMISSION("shouldShowPermission");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
