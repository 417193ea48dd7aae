/*
 * Pairs a baseball player with a position string, serializable with kotlinx.serialization.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseballStartingLineup(
    val player: BaseballPlayer,
    val position: String
)
