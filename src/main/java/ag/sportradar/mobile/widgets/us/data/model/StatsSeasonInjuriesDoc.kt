/*
 * Decodes one element of a response's doc list, holding its injury entries and raw metadata.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonInjuriesDoc(
    val _dob: Int,
    val _maxage: Int,
    val data: List<StatsSeasonInjuriesData>,
    val event: String
)
