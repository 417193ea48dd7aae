/*
 * Holds a venue's id, name and city as parsed by Gson; every field is nullable and defaults to
 * null.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class NbaVenueModel(
    @Expose
    @SerializedName("id")
    val id: UUID? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("city")
    val city: String? = null
)
