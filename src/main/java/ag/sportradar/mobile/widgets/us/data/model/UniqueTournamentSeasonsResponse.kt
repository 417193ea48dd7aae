/*
 * Serializable wrapper whose doc property holds a list of SeasonEvent entries.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UniqueTournamentSeasonsResponse(
    val doc: List<SeasonEvent>,
)
