package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the appearance values kept in storage. value is the storage key.
 */
enum class AppearanceKeys(private val key: String) : ValueProvider {
    APPEARANCE_TYPE("appearanceType");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
