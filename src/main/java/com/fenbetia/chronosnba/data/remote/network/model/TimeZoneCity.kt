/*
 * Describes one city found by search: its name, country name and code, and nested time zone
 * details, each nullable so absent keys stay null.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimeZoneCity(
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("countryName") @Expose val countryName: String? = null,
    @SerializedName("countryCode") @Expose val countryCode: String? = null,
    @SerializedName("timezone") @Expose val timezone: DetailTimeZoneCity? = null,
)
