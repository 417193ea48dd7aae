/*
 * Serializable top-level match reply, holding a list of docs and a query URL that cannot be null.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchGetResponse(
    val doc: List<MatchGetDoc>,
    val queryUrl: String
)
