/*
 * Top-level standings response; doc and queryUrl have no defaults, so decoding requires both.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLSeasonStandingsResponse(
    val doc: NFLSeasonStandingsDoc,
    val queryUrl: String,
)
