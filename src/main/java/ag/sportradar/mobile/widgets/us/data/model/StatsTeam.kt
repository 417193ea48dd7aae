/*
 * Serializable team record in which every field has a default, so any key missing from the input
 * decodes to null or false.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.enums.SeasonTeamStats
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatsTeam(
    @SerialName("_id") val id: Long? = null,
    val abbr: String? = null,
    val founded: String? = null,
    val haslogo: Boolean = false,
    val iscountry: Boolean = false,
    val mediumname: String? = null,
    val name: String? = null,
    val nickname: String? = null,
    val sex: String? = null,
    val stats: Map<SeasonTeamStats, Int>? = null,
    val teamtypeid: Int? = null
)
