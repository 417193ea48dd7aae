/*
 * Kotlinx-serializable response whose only field is a list of team season stats documents.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsMatchTeamSeasonStatsResponse(
    val doc: List<MatchTeamSeasonStatsDoc>
)
