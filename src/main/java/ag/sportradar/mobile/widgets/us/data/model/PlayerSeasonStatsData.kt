/*
 * Holds one player's season statistics for a team. The statistics block is kept as raw JSON and
 * decoded only when getSum is called, into three optional string maps. getSum returns null rather
 * than throwing.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class PlayerSeasonStatsData(
    val player: Player? = null,
    val season: Season? = null,
    private val sum: JsonElement? = null,
    val uniqueteam: Team,
) {
    /**
     * Each of the three maps defaults to null when its key is missing from the decoded object.
     */
    @Serializable
    data class Sum(
        val all: Map<String, String>? = null,
        val main: Map<String, String>? = null,
        val playoffs: Map<String, String>? = null,
    )

    // Decodes the raw sum element; null when it is not an object or cannot be parsed.
    fun getSum(): Sum? =
        try {
            /**
             * A sum that is null, an array or a primitive gives null without any decoding.
             */
            when (sum) {
                is JsonObject -> Networking.jsonConfig.decodeFromJsonElement(Sum.serializer(), sum)
                else -> null
            }
        } catch (_: Exception) {
            null
        }
}
