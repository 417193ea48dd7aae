/*
 * A synced watch setting that belongs to the SETTINGS collection. It holds one key/value pair for
 * a user, a timestamp in seconds and an optional watch serial. equals and hashCode cover all six
 * constructor fields together. isDuplicate looks only at key, so two records for the same key
 * count as duplicates even when their values or watches differ.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SettingsModel(
    @SerializedName("_id")
    @Expose
    override var id: UUID,
    @SerializedName("userID")
    @Expose
    override val userId: Int,
    @Expose
    val key: String,
    @Expose
    val value: Any,
    @SerializedName("timestamp")
    @Expose
    override val timestampInSecond: Long,
    @SerializedName("watchSN")
    @Expose
    override val watchId: String?
) : SyncModel(SyncCollectionName.SETTINGS) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (timestampInSecond != other.timestampInSecond) return false
        if (watchId != other.watchId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + timestampInSecond.hashCode()
        result = 31 * result + (watchId?.hashCode() ?: 0)
        return result
    }

    /**
     * Other model types never match here.
     */
    override fun isDuplicate(other: ISyncModel): Boolean {
        return if (other is SettingsModel) {
            this.key == other.key
        } else {
            false
        }
    }
}
