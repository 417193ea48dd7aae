/*
 * Describes one series as read from JSON: a round number, a status and a start date, all optional,
 * plus its teams.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only teams has no default, so code building one must pass it.
 */
data class NbaSeriesModel(

    @Expose @SerializedName("round") val round: Int? = null,
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("startDate") val startDate: String? = null,
    @Expose @SerializedName("teams") val teams: List<NbaSeriesTeamModel>

)
