/*
 * Holds one team's entry in a series: its id, alias and optional score.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills teamId.
 */
data class NbaSeriesTeamModel(
    @Expose @SerializedName("id") val teamId: String,
    @Expose @SerializedName("score") val score: Int? = null,
    @Expose @SerializedName("alias") val alias: String
)
