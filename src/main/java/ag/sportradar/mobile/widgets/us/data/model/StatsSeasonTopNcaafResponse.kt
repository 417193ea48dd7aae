/*
 * Response carrying StatsSeasonTopNcaafDoc entries and a queryUrl; neither field has a default, so
 * decoding needs both keys.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonTopNcaafResponse(
    val doc: List<StatsSeasonTopNcaafDoc>,
    val queryUrl: String
)
