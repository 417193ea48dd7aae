/*
 * Wraps StatsSeasonMetaData with an event string and two integers, all four required when
 * decoding.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonMetaDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: StatsSeasonMetaData,
    val event: String,
)
