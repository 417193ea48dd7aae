/*
 * Carries one team's standing: overall, conference and division wins, losses and win percentage,
 * plus per-game scoring for and against and its division and conference ranks.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that value
 * null, and a model can be built with no arguments. Each property name matches its JSON key;
 * counts and ranks are Int, while percentages and per-game averages are Float.
 */
data class NbaStandingDataModel(
    @Expose @SerializedName("teamId") val teamId: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("market") val market: String? = null,
    @Expose @SerializedName("wins") val wins: Int? = null,
    @Expose @SerializedName("losses") val losses: Int? = null,
    @Expose @SerializedName("winPct") val winPct: Float? = null,
    @Expose @SerializedName("pointsPerGame") val pointsPerGame: Float? = null,
    @Expose @SerializedName("opponentsPointsPerGame") val opponentsPointsPerGame: Float? = null,
    @Expose @SerializedName("divRank") val divRank: Int? = null,
    @Expose @SerializedName("confRank") val confRank: Int? = null,
    @Expose @SerializedName("conferenceWins") val conferenceWins: Int? = null,
    @Expose @SerializedName("conferenceLosses") val conferenceLosses: Int? = null,
    @Expose @SerializedName("conferenceWinPct") val conferenceWinPct: Float? = null,
    @Expose @SerializedName("divisionWins") val divisionWins: Int? = null,
    @Expose @SerializedName("divisionLosses") val divisionLosses: Int? = null,
    @Expose @SerializedName("divisionWinPct") val divisionWinPct: Float? = null
)
