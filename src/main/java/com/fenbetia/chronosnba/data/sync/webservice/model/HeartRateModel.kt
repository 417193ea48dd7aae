/*
 * Gson data holder pairing one heart-rate reading with its timestamp under matching JSON names.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HeartRateModel(
    @SerializedName("rate")
    @Expose
    val rate: Int,
    @SerializedName("timestamp")
    @Expose
    val timestamp: Long
)
