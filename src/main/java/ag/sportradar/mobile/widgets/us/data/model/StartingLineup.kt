/*
 * Serializable lineup whose players list defaults to null when the key is missing.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StartingLineup(
    val players: List<LineupPlayer>? = null
)
