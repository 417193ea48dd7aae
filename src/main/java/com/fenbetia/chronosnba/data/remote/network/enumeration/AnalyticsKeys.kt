package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the analytics sync dates kept in storage. value is the storage key.
 */
enum class AnalyticsKeys(private val key: String) : ValueProvider {
    LAST_SYNC_DATE("lastSyncDate"),
    NBA_METRICS_LAST_SYNC("nbaMetricsLastSync");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
