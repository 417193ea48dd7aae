package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the blob-update worker values kept in storage. value is the storage key.
 */
enum class BlobUpdateWorkerKeys(private val key: String) : ValueProvider {
    BLOB_TIMESTAMP_IN_SECONDS("blobTimestampInSeconds");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
