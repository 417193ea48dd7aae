/*
 * Holds leader values for two teams, each defaulting to a new LeaderTeamValues().
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class SeasonLeadersData(
    val team1: LeaderTeamValues = LeaderTeamValues(),
    val team2: LeaderTeamValues = LeaderTeamValues()
)
