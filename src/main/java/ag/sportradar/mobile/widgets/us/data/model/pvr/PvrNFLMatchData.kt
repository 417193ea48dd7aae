/*
 * Serializable NFL match record: matchId must be non-null, while scheduled and both team entries
 * may be null.
 */
package ag.sportradar.mobile.widgets.us.data.model.pvr

import kotlinx.serialization.Serializable

@Serializable
data class PvrNFLMatchData(
    val matchId: String,
    val scheduled: String?,
    val home: PvrNFLMatchTeamData?,
    val away: PvrNFLMatchTeamData?
)
