/*
 * Deserialized season meta payload holding its doc entries and a query URL.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonMetaResponse(
    val doc: List<StatsSeasonMetaDoc>,
    val queryUrl: String
)
