/*
 * Serializable response that pairs a list of StatsSeasonTopNHLDoc entries with a queryUrl string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StatsSeasonTopNHLResponse(
    val doc: List<StatsSeasonTopNHLDoc>,
    val queryUrl: String
)
