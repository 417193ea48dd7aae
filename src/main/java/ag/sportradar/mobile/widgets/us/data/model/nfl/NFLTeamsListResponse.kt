/*
 * Top-level serializable response; doc and queryUrl have no defaults, so both are required to
 * decode.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLTeamsListResponse(
    val doc: NFLTeamsListDoc,
    val queryUrl: String
)
