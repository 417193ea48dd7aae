/*
 * Serializable pair of leader entries, one per team.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderData(
    @SerialName("away")
    val team1: Team,
    @SerialName("home")
    val team2: Team
) {
    @Serializable
    data class Team(
        val player: NFLPlayer? = null,
        val value: Float? = null
    )
}
