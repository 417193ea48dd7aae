/*
 * Wraps the schedule payload in a data field, which defaults to null when absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLTeamScheduleDoc(
    val data: NFLTeamScheduleData? = null
)
