/*
 * Groups the current season, the favourite team's standing, and the last and next games into one
 * JSON object that Gson parses into nested models.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only currentSeason has no default; the other three are null when their keys are absent.
 */
data class NbaTilesModel(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("currentSeason")
    val currentSeason: NbaSeasonModel,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("favTeamInformation")
    val favTeamInformation: NbaTeamInformationModel? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("lastGame")
    val lastGame: NbaGameModel? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("nextGame")
    val nextGame: NbaGameModel? = null,
)
