package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.UUID

import app.nba.parcel.NbaGame

data class NbaGameModel(
    @Expose @SerializedName("gameId") val gameId: UUID? = null,
    @Expose @SerializedName("scheduled") val scheduled: String? = null,
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("season") val season: NbaSeasonModel? = null,
    @Expose @SerializedName("venue") val venue: NbaVenueModel? = null,
    @Expose @SerializedName("home") val home: NbaTeamModel? = null,
    @Expose @SerializedName("away") val away: NbaTeamModel? = null,
    @Expose @SerializedName("serie") val serie: NbaSeriesModel? = null,
    @Expose @SerializedName("homePoints") val homePoints: Int? = null,
    @Expose @SerializedName("awayPoints") val awayPoints: Int? = null
) {
    // Equality is defined against another model or the domain game, matched by id, schedule and status.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Another NbaGameModel matches when its id, schedule and status are the same.
        if (other is NbaGameModel) {
            return gameId == other.gameId &&
                scheduled == other.scheduled &&
                status == other.status
        }
        // A domain NbaGame can match as well.
        if (other is NbaGame) {
            // The raw remote status string is compared with the domain status's remoteValue, so a
            // null domain status matches only a null model status.
            if (gameId == other.gameId &&
                scheduled == other.scheduled &&
                status == other.status?.remoteValue
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Only gameId feeds the hash, so games that differ in schedule or status share a hash, and
        // a null id hashes to 0.
        var result = gameId?.hashCode() ?: 0
        return result
    }
}
