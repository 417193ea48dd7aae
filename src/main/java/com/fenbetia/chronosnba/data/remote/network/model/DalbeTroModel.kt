/*
 * Holds one step-activity record read from and written to JSON through Gson, with each field bound
 * to its wire key, and syncs it as a SyncModel of the STEPS collection.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncModel
import org.joda.time.DateTime as DateTimeValue
import java.util.UUID

/**
 * Only timestamp and watch serial are declared nullable, but Gson fills fields reflectively, so a
 * missing key can still leave null in the others.
 */
data class DalbeTroModel(
    @SerializedName("_id") @Expose override var id: UUID,
    @SerializedName("userID") @Expose override val userId: Int,
    @SerializedName("timestamp") @Expose override val timestampInSecond: Long?,
    @SerializedName("watchSN") @Expose override val watchId: String?,

    @SerializedName("steps") @Expose val steps: Int,
    @SerializedName("duration") @Expose val duration: Int,
    @SerializedName("distance") @Expose val distance: Int,
    @SerializedName("burnedEnergy") @Expose val burnedEnergy: Int,
    @SerializedName("start") @Expose val start: DateTimeValue,
    @SerializedName("end") @Expose val end: DateTimeValue,
    @SerializedName("startT1") @Expose val startT1: DateTimeValue,
    @SerializedName("endT1") @Expose val endT1: DateTimeValue,
    @SerializedName("sensorOff") @Expose val sensorOff: Boolean,
) : SyncModel(SyncCollectionName.STEPS) {

    /**
     * Counts as duplicate only when the other is also this type with an equal UUID; steps, times
     * and other values are ignored.
     */
    override fun isDuplicate(other: ISyncModel): Boolean {
        return if (other is DalbeTroModel) {
            id == other.id
        } else {
            false
        }
    }
}
