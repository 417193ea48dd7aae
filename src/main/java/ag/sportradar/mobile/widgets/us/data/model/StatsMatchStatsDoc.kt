/*
 * Kotlinx-serializable record holding an event string, match stats data and two integer fields.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsMatchStatsDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: StatsMatchStatsData,
    val event: String,
)
