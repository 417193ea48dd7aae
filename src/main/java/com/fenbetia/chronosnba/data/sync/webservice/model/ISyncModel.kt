package com.fenbetia.chronosnba.data.sync.webservice.model

import java.util.UUID

/**
 * A record of one synced collection. Kotlin so that the Kotlin models can implement its members
 * as properties (a Kotlin property cannot override a Java getter).
 */
interface ISyncModel {
    var id: UUID

    var jsonValidated: Boolean?

    val jsonVersion: String?

    val syncCollectionName: SyncCollectionName

    val timestampInSecond: Long?

    val userId: Int

    val watchId: String?

    /**
     * Each implementation decides which fields make two records the same entry.
     */
    fun isDuplicate(other: ISyncModel): Boolean

    /**
     * These are the JSON key names shared by the sync models. Java sees them as static fields of
     * ISyncModel as well as of Companion.
     */
    companion object {
        const val SERIALIZED_NAME_ID = "_id"
        const val SERIALIZED_NAME_JSON_VALIDATED = "jsonValidated"
        const val SERIALIZED_NAME_JSON_VERSION = "jsonVersion"
        const val SERIALIZED_NAME_TIMESTAMP = "timestamp"
        const val SERIALIZED_NAME_USER_ID = "userID"
        const val SERIALIZED_NAME_WATCH_SN = "watchSN"
    }
}
