/*
 * Carries a live snapshot of one game: its id, status text, quarter, schedule string, game number
 * and live stats for home and away.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every constructor call must pass all seven.
 */
data class NbaGameLiveStatsModel(
    @Expose @SerializedName("gameId") val gameId: String,
    @Expose @SerializedName("status") val status: String,
    @Expose @SerializedName("quarter") val quarter: Int,
    @Expose @SerializedName("scheduled") val scheduled: String,
    @Expose @SerializedName("homeTeam") val homeTeam: NbaTeamLiveStatsModel,
    @Expose @SerializedName("awayTeam") val awayTeam: NbaTeamLiveStatsModel,
    @Expose @SerializedName("gameNumber") val gameNumber: Int
)
