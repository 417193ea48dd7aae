/*
 * Holds a game's score and status, decoded by kotlinx.serialization; every field has a default, so
 * JSON that omits any key still decodes.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The away score is stored in team1 and the home score in team2.
 */
@Serializable
data class Result(
    @SerialName("away")
    val team1: Int? = null,
    @SerialName("home")
    val team2: Int? = null,
    val period: String? = null,
    val winner: String? = null,
    val canceled: Boolean = false,
    val live_status: String? = null,
    val current_period: String? = null,
    val postponed: Boolean = false
)
