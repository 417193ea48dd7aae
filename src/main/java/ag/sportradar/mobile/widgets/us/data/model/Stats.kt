/*
 * Serializable player statistics where home and away default to null, while player, playerid, the
 * Int-keyed teams map and total are required.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Player
import kotlinx.serialization.Serializable

@Serializable
data class Stats(
    val _doc: String,
    val _id: Int,
    val away: TeamGoals? = null,
    val home: TeamGoals? = null,
    val player: Player,
    val playerid: Int,
    val teams: Map<Int, TeamMapValue>,
    val total: SeasonStats
)
