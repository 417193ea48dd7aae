/*
 * Serializable week with an optional sequence number and title, each defaulting to null.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLWeek(
    val sequence: Int? = null,
    val title: String? = null
)
