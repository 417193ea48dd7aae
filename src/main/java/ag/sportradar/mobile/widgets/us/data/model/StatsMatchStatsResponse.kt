/*
 * Kotlinx-serializable response wrapping a list of stats documents plus the query URL string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsMatchStatsResponse(
    val doc: List<StatsMatchStatsDoc>,
    val queryUrl: String,
)
