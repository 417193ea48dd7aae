/*
 * Models the away/home team pair of one NFL game, parsed with kotlinx.serialization, where every
 * field defaults to null so missing JSON keys still parse. Each team keeps its identity fields as
 * vals and its game-state fields as vars. merge copies another team's game state into those vars
 * in place.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "away" key maps to team1 and the "home" key maps to team2.
 */
@Serializable
data class Teams(
    @SerialName("away") val team1: NFLTeam? = null,
    @SerialName("home") val team2: NFLTeam? = null
) {

    @Serializable
    data class NFLTeam(
        val id: String? = null,
        val sr_id: String? = null,
        val alias: String? = null,
        val conference: Conference? = null,
        val division: Division? = null,
        val market: String? = null,
        val name: String? = null,
        var points: Int? = null,
        var possession_time: Int? = null,
        var ranks: Ranks? = null,
        var record: NFLTeamRecord? = null,
        var reference: String? = null,
        var remaining_timeouts: Int? = null,
        var used_timeouts: Int? = null
    ) {
        /**
         * Uses the first run of digits in sr_id, so "ab:12:34" gives 12. It is null when sr_id is
         * null, has no digits, or the digits overflow Long.
         */
        val teamId: Long?
            get() = sr_id?.let {
                Regex("\\d+").find(it)?.value?.toLongOrNull()
            }

        /**
         * Identity fields stay unchanged, and a null team changes nothing. The data class's equals
         * and hashCode read these vars, so their results can change after a merge.
         */
        fun merge(team: NFLTeam?) {
            team?.points?.let { points = it } // only if not null
            team?.possession_time?.let { possession_time = it} // only if not null
            team?.ranks?.let { ranks = it } // only if not null
            team?.record?.let { record = it } // only if not null
            team?.reference?.let { reference = it } // only if not null
            team?.remaining_timeouts?.let { remaining_timeouts = it } // only if not null
            team?.used_timeouts?.let { used_timeouts = it } // only if not null
        }

        @Serializable
        data class Conference(
            val alias: String? = null,
            val name: String? = null
        )

        @Serializable
        data class Division(
            val alias: String? = null,
            val name: String? = null
        )

        @Serializable
        data class Ranks(
            val points_against: Rank? = null,
            val points_for: Rank? = null,
            val sos: Rank? = null,
            val sov: Rank? = null
        ) {
            @Serializable
            data class Rank(
                val rank: Int? = null,
                val division: Int? = null,
                val conference: Int? = null,
                val tie: Boolean? = null,
                val value: Float? = null
            )
        }
    }
}
