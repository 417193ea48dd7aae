package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the user-account update flags kept in storage. value is the storage key.
 */
enum class UserAccountKeys(private val key: String) : ValueProvider {
    SHOULD_UPDATE_USER_ACCOUNT("shouldUpdateUserAccount"),
    SHOULD_UPDATE_USER_T_C("shouldUpdateUserTC");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
