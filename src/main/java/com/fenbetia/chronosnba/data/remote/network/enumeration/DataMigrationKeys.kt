package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the data-migration values kept in storage. value is the storage key.
 */
enum class DataMigrationKeys(private val key: String) : ValueProvider {
    DATA_VALUES_MIGRATION_VERSION("dataValuesMigrationVersion");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
