/*
 * Carries a user's alarm list for one watch through sync, tagged with the ALARMS collection, with
 * Gson filling the properties from the JSON keys shown.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class AlarmListModel(
	@Expose @SerializedName("_id") override var id: UUID,
	@Expose @SerializedName("userID") override val userId: Int,
	@Expose @SerializedName("alarms") val alarms: List<ObtaRo>,
	@Expose @SerializedName("timestamp") override val timestampInSecond: Long,
	@Expose @SerializedName("watchSN") override val watchId: String
) : SyncModel(SyncCollectionName.ALARMS) {
	/**
	 * Only the UUID decides duplication, and other ISyncModel types never match.
	 */
	override fun isDuplicate(other: ISyncModel): Boolean {
		return when (other) {
			is AlarmListModel -> this.id == other.id
			else -> false
		}
	}
}
