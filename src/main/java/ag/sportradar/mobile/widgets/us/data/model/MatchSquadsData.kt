/*
 * Holds one match's squad data: optional away and home lineups, events listed under Int keys, and
 * players kept as raw JSON until decoded. Only match is required. The other fields default to null
 * or empty.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.Event
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Player
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class MatchSquadsData(
    val away: TeamLineups? = null,
    val events: Map<Int, List<Event>> = emptyMap(),
    private val players: JsonElement? = null,
    val home: TeamLineups? = null,
    val match: Match,
) {
    // Players arrive as a raw JSON object keyed by player id; decoded on demand.
    fun getPlayers(): Map<Long, Player>? =
        (players as? JsonObject)?.let {
            // Each call decodes a new map using the shared jsonConfig. A players value that is not
            // a JSON object gives null. Object keys are parsed as Long.
            Networking.jsonConfig.decodeFromJsonElement(
                MapSerializer(
                    Long.serializer(),
                    Player.serializer(),
                ),
                it,
            )
        }

    /**
     * team1 maps to away and team2 maps to home.
     */
    val team1Lineups: TeamLineups?
        get() = away

    val team2Lineups: TeamLineups?
        get() = home
}
