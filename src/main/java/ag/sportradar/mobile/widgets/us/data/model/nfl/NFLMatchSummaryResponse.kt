/*
 * Serializable holder for a match summary document and query URL; neither field has a default, so
 * decoding requires both.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLMatchSummaryResponse(
	val doc: NFLMatchSummaryDoc,
	val queryUrl : String
)
