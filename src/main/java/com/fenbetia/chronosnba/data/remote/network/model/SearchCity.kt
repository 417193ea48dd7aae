/*
 * Carries one page of city search results: an optional response count, a flag saying more matches
 * exist, and the cities.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchCity(
    @SerializedName("nbResponses") @Expose val nbResponses: Int? = null,
    @SerializedName("existsMore") @Expose val existsMore: Boolean,
    @SerializedName("cities") @Expose val cities: List<TimeZoneCity>? = emptyList(),
)
