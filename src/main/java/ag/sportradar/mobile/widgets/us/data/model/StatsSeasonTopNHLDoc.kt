/*
 * Serializable document wrapping optional StatsSeasonTopNHLData, with required _dob and _maxage
 * integers and an optional event string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StatsSeasonTopNHLDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: StatsSeasonTopNHLData? = null,
    val event: String? = null,
)
