/*
 * Describes the decoded shape of an NFL play-by-play feed for kotlinx.serialization: a top-level
 * object holds a list of plays, and each play nests details, penalty, score, period, recovery and
 * statistic types. Nearly every property is nullable with a null default, so a key absent from the
 * payload decodes to null rather than failing.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only _doc and plays have no default value, so a payload missing either of them fails to decode.
 */
@Serializable
data class NFLPbp(
    val _doc: String, val plays: List<NFLPlay>
) {
    /**
     * Property names keep snake_case because kotlinx.serialization takes them as the JSON keys.
     * Here sequence is a Float, while the nested types use Int.
     */
    @Serializable
    data class NFLPlay(
        val _doc: String? = null,
        val sequence: Float? = null,
        val clock: Int? = null,
        val play_type: String? = null,
        val play_clock: Int? = null,
        val wall_clock: String? = null,
        val description: String? = null,
        val alt_description: String? = null,
        val fake_punt: Boolean? = null,
        val fake_field_goal: Boolean? = null,
        val screen_pass: Boolean? = null,
        val hash_mark: String? = null,
        val start_situation: NFLSituation? = null,
        val end_situation: NFLSituation? = null,
        val details: List<NFLDetail>? = null,
        val highlights: List<String>? = null,
        val statistics: Map<String, Statistic>? = null,
        val blitz: Boolean? = null,
        val left_tightends: Int? = null,
        val right_tightends: Int? = null,
        val qb_at_snap: String? = null,
        val huddle: String? = null,
        val event_type: String? = null,
        val scoring_play: Boolean? = null,
        val period: Period? = null,
        val score: NFLScore? = null
    ) {

        /**
         * start_location and end_location are var, so code can replace them on an already decoded
         * detail while every other field stays fixed.
         */
        @Serializable
        data class NFLDetail(
            val category: String? = null,
            val description: String? = null,
            val sequence: Int? = null,
            val direction: String? = null,
            val alt_description: String? = null,
            var start_location: NFLLocation? = null,
            var end_location: NFLLocation? = null,
            val players: List<NFLPlayer>? = null,
            val penalty: NFLPenalty? = null,
            val onside: Boolean? = null,
            val yards: Int? = null,
            val result: String? = null,
            val recovery: Recovery? = null
        )

        @Serializable
        data class NFLPenalty(
            val description: String? = null,
            val no_play: Boolean? = null,
            val result: String? = null,
            val yards: Int? = null,
            val team: Teams.NFLTeam? = null
        )

        /**
         * SerialName maps the feed's away_points to team1Points and home_points to team2Points, so
         * team1 always means the away side when reading scores.
         */
        @Serializable
        data class NFLScore(
            @SerialName("away_points")
            val team1Points: Int? = null,
            @SerialName("home_points")
            val team2Points: Int? = null,
            val clock: String? = null,
            val points: Int? = null,
            val sequence: Int? = null
        )

        @Serializable
        data class Period(
            val number: Int? = null, val period_type: String? = null, val sequence: Int? = null
        )

        @Serializable
        data class Recovery(
            val team: RecoveryTeam? = null
        )

        @Serializable
        data class RecoveryTeam(
            val id: String? = null, val alias: String? = null
        )

        /**
         * These are the values of a play's statistics map, whose string keys are whatever the feed
         * supplies.
         */
        @Serializable
        data class Statistic(
            val yards: Int? = null, val category: String? = null
        )
    }
}
