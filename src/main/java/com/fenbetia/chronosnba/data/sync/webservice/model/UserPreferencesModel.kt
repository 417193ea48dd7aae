/*
 * Holds a single user preference as exchanged with the sync backend: a string key, a value of any
 * JSON shape, and a timestamp in seconds.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class UserPreferencesModel(
    @Expose
    @SerializedName("_id")
    override var id: UUID,

    @Expose
    @SerializedName("userID")
    override val userId: Int,

    @Expose
    val key: String,

    @Expose
    val value: Any,

    @Expose
    @SerializedName("timestamp")
    override val timestampInSecond: Long,

    @Expose
    @SerializedName("watchSN")
    override val watchId: String?

) : SyncModel(SyncCollectionName.USER_PREFERENCES) {

    /**
     * Only the key is compared, ignoring id and watchId, so two preferences with the same key
     * count as the same record even when their watchId values differ.
     */
    override fun isDuplicate(other: ISyncModel): Boolean {
        return other is UserPreferencesModel && key == other.key
    }
}
