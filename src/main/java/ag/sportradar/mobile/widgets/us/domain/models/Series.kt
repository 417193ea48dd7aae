/*
 * Holds a series' matchups, each side's win count, and a winner and loser that may be null.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.presentation.models.MatchData

data class Series(
    val matchups: List<MatchData>,
    val team1TeamWins: Int,
    val team2TeamWins: Int,
    val winner: PlayoffsTeamData?,
    val loser: PlayoffsTeamData?,
)
