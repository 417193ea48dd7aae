/*
 * Serializable response holding PlayerSeasonStatsDoc entries together with the queryUrl string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerSeasonStatsResponse(
    val doc: List<PlayerSeasonStatsDoc>,
    val queryUrl: String
)
