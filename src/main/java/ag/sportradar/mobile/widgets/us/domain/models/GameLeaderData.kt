/*
 * Builds a pair of team leaders for one sport, plus an optional stat label, through two internal
 * factories. One reads each side's player and value from a LeaderData. The other reads each side's
 * player and touchdowns from season team stats, where a null stats object passes nulls on to
 * GameLeader.from. Both factories pass the team ids and the label through unchanged.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.nfl.LeaderData
import ag.sportradar.mobile.widgets.us.data.model.nfl.Statistics
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

data class GameLeaderData internal constructor(
    val sportType: SportType,
    val team1: GameLeader?,
    val team2: GameLeader?,
    val statTranslation: String?,
) {
    companion object {
        internal fun from(
            sportType: SportType,
            data: LeaderData,
            team1Id: Long?,
            team2Id: Long?,
            statTranslation: String?,
        ) = GameLeaderData(
            sportType,
            GameLeader.from(data.team1.player, team1Id, data.team1.value),
            GameLeader.from(data.team2.player, team2Id, data.team2.value),
            statTranslation,
        )

        /**
         * Unlike the LeaderData factory, this one requires a label, and the value shown is the
         * touchdowns count.
         */
        internal fun from(
            sportType: SportType,
            team1Stats: Statistics.Season.TeamSeasonStats?,
            team2Stats: Statistics.Season.TeamSeasonStats?,
            team1Id: Long?,
            team2Id: Long?,
            translation: String,
        ) = GameLeaderData(
            sportType,
            GameLeader.from(team1Stats?.player, team1Id, team1Stats?.touchdowns),
            GameLeader.from(team2Stats?.player, team2Id, team2Stats?.touchdowns),
            translation,
        )
    }
}
