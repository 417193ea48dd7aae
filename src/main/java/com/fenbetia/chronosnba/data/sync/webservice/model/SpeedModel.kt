/*
 * Gson data holder pairing one speed reading with its timestamp under matching JSON names.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpeedModel(
    @SerializedName("speed")
    @Expose
    val speed: Double,
    @SerializedName("timestamp")
    @Expose
    val timestamp: Long
)
