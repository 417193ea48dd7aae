/*
 * Identifies a team in JSON handled by Gson: a required id and alias, plus an optional name and
 * market.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads teamId from either the teamId or the id key, and always writes it back as teamId.
 */
data class NbaTeamModel(
    @Expose(serialize = true, deserialize = true)
    @SerializedName(value = "teamId", alternate = ["id"])
    val teamId: String,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("name")
    val name: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("market")
    val market: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("alias")
    val alias: String,
)
