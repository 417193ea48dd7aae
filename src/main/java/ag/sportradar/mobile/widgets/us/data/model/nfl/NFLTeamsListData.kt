/*
 * Serializable holder for an optional season and team list; both default to null when absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLTeamsListData(
    val season: NFLSeason? = null,
    val teams: List<Teams.NFLTeam>? = null
)
