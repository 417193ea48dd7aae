/*
 * Envelope pairing an event string with season-teams data; every field must be present to decode.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonTeams2Doc(
    val _dob: Int,
    val _maxage: Int,
    val data: StatsSeasonTeams2Data,
    val event: String
)
