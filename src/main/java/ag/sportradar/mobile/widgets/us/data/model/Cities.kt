/*
 * Serializable pair of City records, each holding an id and a name.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cities(@SerialName("away") val team1: City, @SerialName("home") val team2: City,
) {
    @Serializable
    data class City(@SerialName("_id") val id: Long, val name: String)
}
