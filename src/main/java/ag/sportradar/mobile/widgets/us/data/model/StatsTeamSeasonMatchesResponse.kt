/*
 * Top-level season-matches response decoded as a list of events, each carrying its data.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StatsTeamSeasonMatchesResponse(val doc: List<StatsTeamSeasonMatchesEvent>)
