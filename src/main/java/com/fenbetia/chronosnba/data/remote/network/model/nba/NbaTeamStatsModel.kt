package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Holds the summary of stats a team's performance
 *
 * @property wins Total number of wins
 * @property losses Total number of losses
 * @property winPct Win percentage
 * @property pointsPerGame Points per game
 * @property fieldGoalsPerGame Field goals per game
 * @property freeThrowsPerGame Free throws per game
 * @property threePointsPct 3 points percentage
 */
data class NbaTeamStatsModel(
    @SerializedName("teamId")
    @Expose
    val teamId: UUID? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("market")
    @Expose
    val market: String? = null,
    @SerializedName("season")
    @Expose
    val season: NbaSeasonModel? = null,
    @SerializedName("wins")
    @Expose
    val wins: Int? = null,
    @SerializedName("losses")
    @Expose
    val losses: Int? = null,
    @SerializedName("winPct")
    @Expose
    val winPct: Float? = null,
    @SerializedName("pointsPerGame")
    @Expose
    val pointsPerGame: Float? = null,
    @SerializedName("fieldGoalsPerGame")
    @Expose
    val fieldGoalsPerGame: Float? = null,
    @SerializedName("freeThrowsPerGame")
    @Expose
    val freeThrowsPerGame: Float? = null,
    @SerializedName("assistsPerGame")
    @Expose
    val assistsPerGame: Float? = null,
    @SerializedName("reboundsPerGame")
    @Expose
    val reboundsPerGame: Float? = null,
    @SerializedName("fieldGoalsPct")
    @Expose
    val fieldGoalsPct: Float? = null,
    @SerializedName("freeThrowsPct")
    @Expose
    val freeThrowsPct: Float? = null,
    @SerializedName("twoPointsPct")
    @Expose
    val twoPointsPct: Float? = null,
    @SerializedName("threePointsPct")
    @Expose
    val threePointsPct: Float? = null,
    @SerializedName("opponentsPointsPerGame")
    @Expose
    val opponentsPointsPerGame: Float? = null,
    @SerializedName("turnoversPerGame")
    @Expose
    val turnoversPerGame: Float? = null,
    @SerializedName("stealsPerGame")
    @Expose
    val stealsPerGame: Float? = null,
    @SerializedName("blocksPerGame")
    @Expose
    val blocksPerGame: Float? = null,
    @SerializedName("personalFouls")
    @Expose
    val personalFouls: Float? = null,
    @SerializedName("reboundsTotal")
    @Expose
    val reboundsTotal: Int? = null,
    @SerializedName("assistsTotal")
    @Expose
    val assistsTotal: Int? = null,
    @SerializedName("divRank")
    @Expose
    val divRank: Int? = null,
    @SerializedName("confRank")
    @Expose
    val confRank: Int? = null,
    @SerializedName("conferenceWins")
    @Expose
    val conferenceWins: Int? = null,
    @SerializedName("conferenceLosses")
    @Expose
    val conferenceLosses: Int? = null,
    @SerializedName("conferenceWinPct")
    @Expose
    val conferenceWinPct: Float? = null,
    @SerializedName("divisionWins")
    @Expose
    val divisionWins: Int? = null,
    @SerializedName("divisionLosses")
    @Expose
    val divisionLosses: Int? = null,
    @SerializedName("divisionWinPct")
    @Expose
    val divisionWinPct: Float? = null
)
