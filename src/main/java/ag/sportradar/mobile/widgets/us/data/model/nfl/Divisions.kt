/*
 * Models one division's standings as kotlinx-serialization data classes, with every field nullable
 * and defaulting to null so that missing keys still decode. A division holds its teams, and each
 * team carries its rank, streak, strength of schedule, strength of victory and records. Records
 * pair a season total with home, road, division, conference and nonconference splits.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class Divisions(
    val name: String? = null,
    val alias: String? = null,
    val teams: List<DivisionTeams>? = null
) {
    @Serializable
    data class DivisionTeams(
        val id: String? = null,
        val sr_id: String? = null,
        val name: String? = null,
        val alias: String? = null,
        val market: String? = null,
        val rank: Teams.NFLTeam.Ranks.Rank? = null,
        val streak: Streak? = null,
        val strength_of_schedule: StrengthOfSchedule? = null,
        val strength_of_victory: StrengthOfVictory? = null,
        val records: Records? = null,
    ) {
        fun getTeamId(): Long? {
            // Returns the first run of digits in sr_id as a Long, so "x:12:34" gives 12. Returns
            // null when sr_id is null, has no digits, or its digits overflow Long.
            return Regex("\\d+").find(sr_id ?: return null)?.value?.toLongOrNull()
        }
    }

    @Serializable
    data class StrengthOfSchedule(
        val sos: Float? = null,
        val wins: Int? = null,
        val total: Int? = null
    )

    @Serializable
    data class StrengthOfVictory(
        val sov: Float? = null,
        val wins: Int? = null,
        val total: Int? = null
    )

    @Serializable
    data class Records(
        val index: List<String>? = null,
        val values: Values? = null
    ) {
        @Serializable
        data class Values(
            val total: Total? = null,
            val home: NFLTeamRecord? = null,
            val road: NFLTeamRecord? = null,
            val division: NFLTeamRecord? = null,
            val conference: NFLTeamRecord? = null,
            val nonconference: NFLTeamRecord? = null

        )

        /**
         * Season totals use their own type, while each split in Values is an NFLTeamRecord.
         */
        @Serializable
        data class Total(
            val wins: Int? = null,
            val losses: Int? = null,
            val ties: Int? = null,
            val win_pct: Float? = null,
            val points_for: Int? = null,
            val points_against: Int? = null,
            val touchdown_diff: Int? = null,
            val net_points: Int? = null
        )
    }
}
