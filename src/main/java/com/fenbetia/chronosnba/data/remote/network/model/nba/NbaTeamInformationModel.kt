/*
 * Holds one team's standing as Gson reads and writes it as JSON: conference and division win-loss
 * counts and ranks, playoff status, alias, name and a team id. Every property is nullable, so a
 * key missing from the JSON leaves that value null.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for Gson to use. The teamId value must be in UUID text form to parse.
 */
data class NbaTeamInformationModel(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("teamId")
    val teamId: UUID? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("alias")
    val alias: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("name")
    val name: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("conferenceWins")
    val conferenceWins: Int? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("conferenceLosses")
    val conferenceLosses: Int? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("confRank")
    val confRank: Int? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("divisionWins")
    val divisionWins: Int? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("divisionLosses")
    val divisionLosses: Int? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("divRank")
    val divRank: Int? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("playoffStatus")
    val playoffStatus: String? = null,
)
