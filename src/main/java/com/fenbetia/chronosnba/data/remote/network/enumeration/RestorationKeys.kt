package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the account-restoration values kept in storage. value is the storage key.
 */
enum class RestorationKeys(private val key: String) : ValueProvider {
    IS_NEED_RESTORATION("isNeedRestoration");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
