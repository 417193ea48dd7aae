/*
 * Decoded document entry: _dob and _maxage are required, while data and event default to null when
 * missing.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsMatchPlayerSeasonStatsDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: StatsMatchPlayerSeasonStatsData? = null,
    val event: String? = null,
)
