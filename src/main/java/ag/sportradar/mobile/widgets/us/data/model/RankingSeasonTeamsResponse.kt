/*
 * Serializable wrapper pairing ranking season team docs with their query URL.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
public data class RankingSeasonTeamsResponse(
    val doc: List<RankingSeasonTeamsDoc>,
    val queryUrl: String,
)
