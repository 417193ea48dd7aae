/*
 * Serializable top-level odds reply, holding a list of docs and a nullable query URL.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchBookmakerOddsResponse(
    val doc: List<MatchBookmakerOddsDoc>,
    val queryUrl: String?
)
