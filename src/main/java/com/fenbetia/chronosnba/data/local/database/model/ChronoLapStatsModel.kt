package com.fenbetia.chronosnba.data.local.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class that holds the aggregated data from the Splits and Laps
 *
 * @property uid identifier of the stats.
 * @property average average of time splits.
 * @property min minimum of the split time.
 * @property max maximum of the split time.
 * @property total total of split time.
 */
data class ChronoLapStatsModel(
    val uid: Int = 0,
    @Expose
    @SerializedName("average")
    val average: Double,
    @Expose
    @SerializedName("min")
    val min: Int,
    @Expose
    @SerializedName("max")
    val max: Int,
    @Expose
    @SerializedName("total")
    val total: Int,
) : Serializable
