/*
 * Describes one activity record exchanged with the sync web service. Gson maps each JSON key named
 * in @SerializedName onto a constructor property, and the SyncModel parent receives the ACTIVITIES
 * collection name. Sync identity rests on the UUID alone.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import org.joda.time.DateTime as DateTimeValue
import java.util.UUID

data class ActivityModel(
	@Expose @SerializedName("_id") override var id: UUID,
	@Expose @SerializedName("activityType") var activityType: ActivityType,
	@Expose @SerializedName("watchType") val watchType: String,
	@Expose @SerializedName("userID") override var userId: Int,
	@Expose @SerializedName("start") var start: DateTimeValue,
	@Expose @SerializedName("startT1") var startT1: DateTimeValue,
	@Expose @SerializedName("endT1") var endT1: DateTimeValue,
	@Expose @SerializedName("duration") var duration: Int,
	@Expose @SerializedName("steps") var steps: Int,
	@Expose @SerializedName("energyBurned") var energyBurned: Double,
	@Expose @SerializedName("startAltitude") var startAltitude: Double,
	@Expose @SerializedName("name") var name: String,
	@Expose @SerializedName("description") var description: String,
	@Expose @SerializedName("activeDistance") var activeDistance: Double,
	@Expose @SerializedName("altitudeGain") var altitudeGain: Double,
	@Expose @SerializedName("altitudeLoss") var altitudeLoss: Double,
	@Expose @SerializedName("endAltitude") var endAltitude: Double,
	@Expose @SerializedName("meanVerticalSpeedAscent") var meanVerticalSpeedAscent: Double,
	@Expose @SerializedName("meanVerticalSpeedDescent") var meanVerticalSpeedDescent: Double,
	@Expose @SerializedName("meanSpeed") var meanSpeed: Double?,
	@Expose @SerializedName("meanHeartRate") var meanHeartRate: Int?,
	@Expose @SerializedName("watchSN") override val watchId: String,
	@Expose @SerializedName("timestamp") override val timestampInSecond: Long?,
	var isWayPointsRestored: Boolean = false
) : SyncModel(SyncCollectionName.ACTIVITIES) {
	// Matches on id alone, unlike the generated data-class equals: two ActivityModels sharing a
	// UUID but with 500 and 800 steps count as duplicates, while any other ISyncModel type yields
	// false.
	override fun isDuplicate(other: ISyncModel): Boolean {
		return when (other) {
			is ActivityModel -> this.id == other.id
			else -> false
		}
	}
}
