/*
 * Gson-mapped point with nullable latitude, longitude and altitude plus a required Long timestamp;
 * each JSON key matches its property name.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WayPointModel(
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("altitude")
    val altitude: Double?,
    @Expose
    @SerializedName("timestamp")
    val timestamp: Long,
)
