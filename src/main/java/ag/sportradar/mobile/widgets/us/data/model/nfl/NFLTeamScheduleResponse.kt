/*
 * Top-level response pairing the schedule doc with its query URL; neither field has a default, so
 * decoding fails if either is missing.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLTeamScheduleResponse (
    val doc: NFLTeamScheduleDoc,
    val queryUrl: String
)
