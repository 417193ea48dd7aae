/*
 * Decodes teams keyed by Int together with a list of weeks; if either key is missing, it decodes
 * as an empty collection.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable

@Serializable
data class RankingSeasonTeamsData(
    val teams: Map<Int, Team> = emptyMap(),
    val weeks: List<Week> = emptyList()
)
