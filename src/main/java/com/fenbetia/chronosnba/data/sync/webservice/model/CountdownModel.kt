/*
 * Carries one countdown as a Gson-mapped record under the COUNTDOWNS collection. The duration is
 * kept as separate hour, minute and second fields, alongside a creation date and a nullable
 * last-use date.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime as DateTimeValue
import java.util.UUID

data class CountdownModel(
        @Expose
        @SerializedName("_id")
        override var id: UUID,
        @Expose
        @SerializedName("userID")
        override val userId: Int,
        @Expose
        @SerializedName("title")
        val title: String,
        @Expose
        @SerializedName("hour")
        val hour: Int,
        @Expose
        @SerializedName("minute")
        val minute: Int,
        @Expose
        @SerializedName("second")
        val second: Int,
        @Expose
        @SerializedName("date")
        val creationDate: DateTimeValue,
        @Expose
        @SerializedName("lastUseDate")
        val lastUseDate: DateTimeValue?,
        override val watchId: String? = null,
        override val timestampInSecond: Long? = null
) : SyncModel(SyncCollectionName.COUNTDOWNS) {
    /**
     * Compares ids alone, so any ISyncModel with an equal id matches, whatever its class.
     */
    override fun isDuplicate(other: ISyncModel) =
            id == other.id
}
