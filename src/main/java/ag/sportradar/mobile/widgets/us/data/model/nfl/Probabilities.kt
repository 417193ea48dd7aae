/*
 * Nests serializable pregame figures; any missing object or key decodes to null.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Probabilities(
    val pregame: Pregame? = null
) {
    /**
     * JSON keys away and home map to team1 and team2.
     */
    @Serializable
    data class Pregame(
        @SerialName("away")
        val team1: Float? = null,
        @SerialName("home")
        val team2: Float? = null,
        val delta: Float? = null,
        val total_points: Float? = null
    )
}
