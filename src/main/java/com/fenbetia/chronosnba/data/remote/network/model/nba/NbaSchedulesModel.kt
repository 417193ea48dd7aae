/*
 * Groups a schedule response: an optional current season plus past and future game lists, which
 * the constructor requires.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NbaSchedulesModel(
    @Expose @SerializedName("currentSeason") val currentSeason: NbaSeasonModel? = null,
    @Expose @SerializedName("pastGames") val pastGames: List<NbaGameModel>,
    @Expose @SerializedName("futureGames") val futureGames: List<NbaGameModel>,
)
