/*
 * Holds one decoded injury entry, pairing a player and a team with a status and
 * underscore-prefixed raw identifier fields.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable

@Serializable
data class StatsSeasonInjuriesData(
    val _doc: String,
    val _id: Int,
    val _playerid: Long,
    val _tid: Int,
    val player: Player,
    val status: Status,
    val uniqueteam: Team
)
