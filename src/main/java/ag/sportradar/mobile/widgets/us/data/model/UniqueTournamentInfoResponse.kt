/*
 * Serializable wrapper whose doc property holds a list of UniqueTournamentInfoEvent entries.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UniqueTournamentInfoResponse(
    val doc: List<UniqueTournamentInfoEvent>,
)
