/*
 * Serializable schedule payload for one team; season, team and games each default to null when
 * missing from the input.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLTeamScheduleData(
    val season: NFLSeason? = null,
    val team: Teams.NFLTeam? = null,
    val games: List<Game>? = null
)
