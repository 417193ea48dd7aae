/*
 * Pairs the two teams' BaseballScore values for one game.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseballScores(
    @SerialName("away")
    val team1: BaseballScore,
    @SerialName("home")
    val team2: BaseballScore
)
