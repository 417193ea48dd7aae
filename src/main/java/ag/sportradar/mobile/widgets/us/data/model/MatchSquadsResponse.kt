/*
 * Top-level squads reply, decoding a list of MatchSquadsDoc entries and a queryUrl string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchSquadsResponse(
    val doc: List<MatchSquadsDoc>,
    val queryUrl: String,
)
