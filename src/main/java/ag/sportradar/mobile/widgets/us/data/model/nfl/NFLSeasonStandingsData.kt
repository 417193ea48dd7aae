/*
 * Standings payload of season, week and conferences; each field becomes null when missing from the
 * input.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLSeasonStandingsData(
    val season: NFLSeason? = null,
    val week: NFLWeek? = null,
    val conferences: List<Conferences>? = null,
)
