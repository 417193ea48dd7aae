/*
 * Deserializable wrapper whose doc field lists match score documents.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsMatchGetResponse(val doc: List<MatchScoreDoc>)
