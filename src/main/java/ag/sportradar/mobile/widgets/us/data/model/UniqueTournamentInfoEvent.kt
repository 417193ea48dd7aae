/*
 * Wraps the tournament-info payload under a "data" field, which must be present when decoding.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UniqueTournamentInfoEvent(
    val data: UniqueTournamentInfoData,
)
