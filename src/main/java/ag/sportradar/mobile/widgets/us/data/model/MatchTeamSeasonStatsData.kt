/*
 * Holds team season stats, with StatsTeam values keyed by Long. Both fields have defaults, so when
 * their keys are absent they decode to null and an empty map.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import kotlinx.serialization.Serializable

@Serializable
data class MatchTeamSeasonStatsData(
    val season: Season? = null,
    val teams: Map<Long, StatsTeam> = emptyMap(),
)
