/*
 * Lineup model whose starting lineup stays raw JSON, decoded through the shared Networking JSON
 * configuration only when read.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.Player
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class TeamLineups(
    val manager: Player? = null,
    // Kept as raw JSON; decoded on demand by startingLineup.
    private val startinglineup: JsonElement? = null,
    val substitutes: List<LineupPlayer>? = null,
    val probablepitcher: Long? = null,
) {
    /**
     * Yields null when the field is missing or isn't a JSON object; it decodes again on each
     * access, and a shape mismatch throws.
     */
    val startingLineup: StartingLineup?
        get() = (startinglineup as? JsonObject)?.let {
            Networking.jsonConfig.decodeFromJsonElement(StartingLineup.serializer(), it)
        }
}
