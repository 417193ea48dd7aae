package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Team statistics used during live game
 */
data class NbaTeamLiveStatsModel(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("alias")
    val alias: String,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("score")
    val score: Int = 0,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("fouls")
    val fouls: Int = 0,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("fieldGoalsPct")
    val fieldGoalsPct: Float = 0f,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("threePointsPct")
    val threePointsPct: Float = 0f,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("freeThrowsPct")
    val freeThrowsPct: Float = 0f,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("assists")
    val assists: Int = 0,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("rebounds")
    val rebounds: Int = 0,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("turnovers")
    val turnovers: Int = 0,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("timeouts")
    val timeouts: Int = 0,
)
