package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the NBA prompts kept in storage. value is the storage key.
 */
enum class Nba(private val key: String) : ValueProvider {
    SHOULD_ASK_NOTIFICATION_PERMISSION_FOR_NBA("shouldAskNotificationPermissionForNba");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
