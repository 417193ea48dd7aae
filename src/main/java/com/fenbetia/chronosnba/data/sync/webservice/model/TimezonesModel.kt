/*
 * Holds one record of the timezone sync collection as Gson reads and writes it, and turns it into
 * the app's Timezone type. The wire format gives offsets in minutes and the timestamp in seconds,
 * and toModel scales both while building the Timezone. isDuplicate lets sync code match records by
 * id alone.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import app.alarm2.Timezone
import java.util.UUID

data class TimezonesModel(
    @Expose
    @SerializedName("_id")
    override var id: UUID,

    @Expose
    @SerializedName("userID")
    override val userId: Int,

    @Expose
    @SerializedName("ianaIdentifier")
    var ianaIdentifier: String,

    @Expose
    @SerializedName("dstOffset")
    var dstOffsetMin: Int,

    @Expose
    @SerializedName("utcOffset")
    var utcOffsetMin: Int,

    @Expose
    @SerializedName("name")
    var name: String?,

    @Expose
    @SerializedName("defaultName")
    var defaultName: String,

    override val watchId: String? = null,

    @Expose
    @SerializedName("timezoneType")
    var timezoneType: String,


    @Expose
    @SerializedName("position")
    var position: Int,

    @Expose
    @SerializedName("timestamp")
    override val timestampInSecond: Long?
) : SyncModel(SyncCollectionName.TIMEZONE) {

    /**
     * Arguments are positional, so their order must follow the Timezone constructor. A null name
     * becomes an empty string and a null timestamp becomes 0. Seconds become milliseconds, so 1700
     * becomes 1700000, and minute offsets become seconds, so a utcOffset of 120 becomes 7200. Any
     * timezoneType other than exactly "T1" or "T2", including "t1", maps to NONE.
     */
    fun toModel(): Timezone {
        return Timezone(
            id,
            name ?: "",
            defaultName,
            "",
            false,
            false,
            when (timezoneType) {
                "T1" -> TimezoneType.T1
                "T2" -> TimezoneType.T2
                else -> TimezoneType.NONE
            },
            userId,
            (timestampInSecond ?: 0) * 1000L,
            ianaIdentifier,
            60 * utcOffsetMin,
            position,
            0,
            60 * dstOffsetMin,
            // DST rule fields are not synced: months and weeks 1, days and hours 0.
            1, 1, 0, 0, 1, 1, 0, 0,
        )
    }

    /**
     * Only the id is compared, so a timezone with a changed position, offset or name still matches
     * its earlier copy.
     */
    override fun isDuplicate(other: ISyncModel): Boolean {
        return other is TimezonesModel && id == other.id
    }
}
