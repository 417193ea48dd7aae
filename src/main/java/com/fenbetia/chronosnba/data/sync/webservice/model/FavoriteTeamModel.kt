/*
 * Holds a user's favourite team id, which may be null, as a Gson-mapped record filed under the
 * NBA_PREFERENCES collection. watchId carries no @Expose.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class FavoriteTeamModel(
        @Expose
        @SerializedName("_id")
        override var id: UUID,
        @Expose
        @SerializedName("userID")
        override val userId: Int,
        @Expose
        @SerializedName("teamId")
        val teamId: String?,
        override val watchId: String? = null,
        @Expose
        @SerializedName("timestamp")
        override val timestampInSecond: Long?
) : SyncModel(SyncCollectionName.NBA_PREFERENCES) {
    /**
     * Only another FavoriteTeamModel with the same UUID counts as a duplicate.
     */
    override fun isDuplicate(other: ISyncModel) = (other is FavoriteTeamModel) && (id == other.id)
}
