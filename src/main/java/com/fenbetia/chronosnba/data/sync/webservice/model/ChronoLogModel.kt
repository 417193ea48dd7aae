/*
 * Maps one chrono log record to and from JSON through Gson, using the server's "_id", "userID",
 * "watchSN" and "timestamp" key names, and files it under the CHRONO_LOGS collection through the
 * SyncModel superclass constructor.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime as DateTimeValue
import java.util.UUID

data class ChronoLogModel(
        @Expose
        @SerializedName("_id")
        override var id: UUID,
        @Expose
        @SerializedName("userID")
        override var userId: Int,
        @Expose
        @SerializedName("title")
        val title: String,
        @Expose
        @SerializedName("chronoType")
        val chronoType: String,
        @Expose
        @SerializedName("watchType")
        val watchType: String,
        @Expose
        @SerializedName("date")
        var date: DateTimeValue,
        @Expose
        @SerializedName("times")
        var times: List<Int>,
        @Expose
        @SerializedName("watchSN")
        override val watchId: String,
        @Expose
        @SerializedName("timestamp")
        override val timestampInSecond: Long? = null
) : SyncModel(SyncCollectionName.CHRONO_LOGS) {
    /**
     * A match needs the other model to also be a ChronoLogModel with an equal UUID. Title, date
     * and times play no part, so two logs that differ only in content still count as duplicates.
     */
    override fun isDuplicate(other: ISyncModel) = (other is ChronoLogModel) && (id == other.id)
}
