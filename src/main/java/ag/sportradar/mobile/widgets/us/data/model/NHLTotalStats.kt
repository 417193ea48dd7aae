/*
 * Holds a player's total NHL stats decoded from JSON, keeping the goaltending wins as a raw
 * element that is decoded into GoaltendingTotalWins through the shared Networking configuration
 * whenever it is read.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class NHLTotalStats(
    val assists: Int? = null,
    val goals: Int? = null,
    val goal_points: Int? = null,
    val goaltending_total_wins: JsonElement? = null
) {
    // Decoded only when the raw element is a JSON object; otherwise null.
    val goaltendingTotalWins: GoaltendingTotalWins?
        get() = (goaltending_total_wins as? JsonObject)?.let {
            // Runs on every read with no caching, so a mismatched object throws from here at the
            // caller.
            Networking.jsonConfig.decodeFromJsonElement(GoaltendingTotalWins.serializer(), it)
        }
}
