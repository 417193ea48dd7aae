/*
 * Serializable response whose document list and query URL have no defaults, so decoding needs
 * both.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GraphMatchIseOddsResponse(
    val doc: List<GraphMatchIseOddsDoc>,
    val queryUrl: String
)
