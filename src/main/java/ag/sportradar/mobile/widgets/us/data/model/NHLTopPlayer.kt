/*
 * Serializable record of a player, its identifiers, team data kept as an untyped JSON object, and
 * total statistics.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Player
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject as l_2

/**
 * Payloads without a player still decode, because player defaults to null.
 */
@Serializable
internal data class NHLTopPlayer(
    val _doc: String,
    val _id: Int,
    val player: Player? = null,
    val playerid: Long,
    val teams: l_2,
    val total: NHLTotalStats
)
