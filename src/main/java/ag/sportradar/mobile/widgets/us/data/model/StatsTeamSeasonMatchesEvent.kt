/*
 * Wraps one season-matches payload under a data field that decoding requires.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StatsTeamSeasonMatchesEvent(val data: StatsTeamSeasonMatchesData)
