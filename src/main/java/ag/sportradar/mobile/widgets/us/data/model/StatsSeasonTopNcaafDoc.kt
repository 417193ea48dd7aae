/*
 * Serializable doc pairing an event string and _dob/_maxage ints with its NCAAF season data.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonTopNcaafDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: StatsSeasonTopNcaafData,
    val event: String
)
