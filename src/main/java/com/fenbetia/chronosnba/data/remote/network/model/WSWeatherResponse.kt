/*
 * Maps a weather service reply to a coordinate pair and the mean sea level pressure, read from key
 * mslPressure as an integer.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WSWeatherResponse(
    @SerializedName("latitude") @Expose val latitude: Double,
    @SerializedName("longitude") @Expose val longitude: Double,
    @SerializedName("mslPressure") @Expose val meanSeaLevelPressure: Int,
)
