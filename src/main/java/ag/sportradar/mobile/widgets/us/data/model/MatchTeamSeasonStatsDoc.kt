/*
 * Keeps the response's "data" field as raw JSON and decodes it into MatchTeamSeasonStatsData only
 * when getData is called.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

@Suppress("unused")
@Serializable
data class MatchTeamSeasonStatsDoc(
    @SerialName("data")
    private val rawData: JsonElement? = null
) {
    fun getData(): MatchTeamSeasonStatsData? {
        // A missing, null or non-object value returns null without any decoding.
        val dataElement = rawData as? JsonObject ?: return null
        return Networking.jsonConfig.decodeFromJsonElement<MatchTeamSeasonStatsData>(dataElement)
    }
}
