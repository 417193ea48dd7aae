/*
 * Holds one conference: an optional name and the divisions Gson reads, each nesting team standing
 * rows.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NbaConferenceModel(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("divisions") val divisions: List<NbaDivisionModel>
)
