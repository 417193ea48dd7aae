/*
 * Converts either a common Match or an NFL Game into MatchData for the presentation layer. Teams
 * are mapped through TeamData, and for a Game the winner is worked out from the points.
 */
package ag.sportradar.mobile.widgets.us.presentation.models

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.nfl.Game
import ag.sportradar.mobile.widgets.us.domain.models.getStartTime

data class MatchData(
    val id: Long,

    val team1: TeamData?,

    val team2: TeamData?,

    val resultTeam1: Int?,

    val resultTeam2: Int?,

    val winner: TeamData?,

    val time: Long? = null,

    val sdId: String? = null,
) {

    companion object {

        /**
         * Any null part of the Match leaves the matching field null, and sdId keeps its default.
         */
        internal fun from(match: Match) = MatchData(
            id = match.id,
            team1 = match.team1?.let { TeamData.from(it) },
            team2 = match.team2?.let { TeamData.from(it) },
            resultTeam1 = match.result?.team1,
            resultTeam2 = match.result?.team2,
            winner = match.winner?.let { TeamData.from(it) },
            time = match.time?.uts
        )

        /**
         * The id comes from the caller, and the Game's own id is kept as sdId. A side without a
         * teamId gives a null team even when it has points.
         */
        internal fun from(id: Long, game: Game): MatchData {
            val team1 = game.teams?.team1?.let { side -> side.teamId?.let { TeamData.from(it.toLong(), side) } }
            val team2 = game.teams?.team2?.let { side -> side.teamId?.let { TeamData.from(it.toLong(), side) } }

            val score1 = game.teams?.team1?.points
            val score2 = game.teams?.team2?.points

            // The team with more points wins; a tie or a missing score gives no winner
            val winner = when{
                score1 != null && score2 != null -> {
                    when{
                        // With 24 to 17, team1 wins. If that side had no teamId, team1 is null, so
                        // the winner is null too.
                        score1 > score2 -> team1
                        score2 > score1 -> team2
                        else -> null
                    }
                }
                else -> null
            }

            return MatchData(
                id = id,
                team1 = team1,
                team2 = team2,
                resultTeam1 = score1,
                resultTeam2 = score2,
                winner = winner,
                time = game.getStartTime(),
                sdId = game.id
            )
        }

    }
}
