/*
 * An envelope that pairs a PlayerSeasonStatsData with an event string and two integer fields.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerSeasonStatsDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: PlayerSeasonStatsData,
    val event: String,
)
