/*
 * Carries time zone details parsed from JSON; every field is nullable with a null default, so
 * absent keys stay null.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DetailTimeZoneCity(
    @Expose @SerializedName("timezoneId")
    val timezoneId: String? = null,
    @Expose @SerializedName("gmtOffset")
    val gmtOffsetHour: Double? = null,
    @Expose @SerializedName("dstOffset")
    val dstOffsetSec: Double? = null
)
