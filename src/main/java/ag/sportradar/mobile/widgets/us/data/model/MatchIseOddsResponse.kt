/*
 * Top-level serializable response pairing its document list with the query URL string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchIseOddsResponse(
    val doc: List<MatchIseOddsDoc>,
    val queryUrl: String
)
