package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the NBA live-game values kept in storage. value is the storage key.
 */
enum class NbaKeys(private val key: String) : ValueProvider {
    FOLLOWED_NBA_GAME_ID("followedNbaGameId"),
    WATCH_SN_NBA_LIVE_GAME_OBSERVATION("watchSnNbaLiveGameObservation");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
