/*
 * Serializable response holding a list of MatchPbpDoc entries and a queryUrl string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MatchPbpResponse(
    val doc: List<MatchPbpDoc>,
    val queryUrl: String,
)
