/*
 * Pairs one season with its list of conferences, forming the top level of a standings response.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NbaStandingsModel(
    @Expose @SerializedName("season") val season: NbaSeasonModel,
    @Expose @SerializedName("conferences") val conferences: List<NbaConferenceModel>
)
