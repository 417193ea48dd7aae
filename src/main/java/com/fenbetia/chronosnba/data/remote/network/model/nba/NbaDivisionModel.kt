/*
 * Holds one standings division: its name and the team standing rows Gson reads from "teams".
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NbaDivisionModel(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("teams") val teams: List<NbaStandingDataModel>
)
