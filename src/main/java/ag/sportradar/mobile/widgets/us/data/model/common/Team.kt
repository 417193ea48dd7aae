/*
 * Team record decoded with kotlinx.serialization, keeping its stats as raw JSON and decoding them
 * again on each access. Both stats and getStatValues go the same way: object to name-keyed map,
 * names turned into StatsType through StatsTypeMapping, unmatched names dropped, and any failure
 * gives an empty map.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.data.model.enums.mapping.StatsTypeMapping
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Absent ids default to -1; statsJson stays an undecoded element, so bad stats never break
 * decoding of the team itself.
 */
@kotlinx.serialization.Serializable
data class Team(
    @SerialName("_id")
    val id: Long = -1,
    val uid: Long = -1,
    val _sid: Int? = null,
    val name: String? = null,
    val mediumname: String? = null,
    val abbr: String? = null,
    val nickname: String? = null,
    val founded: String? = null,
    val iscountry: Boolean? = null,
    val sex: String? = null,
    val suffix: String? = null,
    val teamtypeid: Int? = null,
    val website: String? = null,
    val players: Map<Long, Player> = mapOf(),
    @SerialName("stats")
    private val statsJson: JsonElement? = null
) {
    // Stats whose names have no known StatsType are dropped.
    val stats: Map<StatsType, String>
        get() {
        (statsJson as? JsonObject)?.let {
            try {
                // If any single value fails to decode as String, the exception below discards the
                // whole map, not just that entry.
                return Networking.jsonConfig.decodeFromJsonElement<Map<String, String>>(it)
                    .mapKeys { mapEntry -> StatsTypeMapping.INSTANCE.getStatTypeFromName(mapEntry.key) }
                    .filterKeys { key -> key != null }
                    .let { with(Extensions) { it.filterNotNull() } }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when stats is missing, not a JSON object, or failed to decode.
        return emptyMap()
        }

    /**
     * Same pipeline as stats, but values decode as StatValue; it is recomputed on every call.
     */
    fun getStatValues(): Map<StatsType, StatValue> {
        (statsJson as? JsonObject)?.let {
            try {
                return Networking.jsonConfig.decodeFromJsonElement<Map<String, StatValue>>(it)
                    .mapKeys { mapEntry -> StatsTypeMapping.INSTANCE.getStatTypeFromName(mapEntry.key) }
                    .filterKeys { key -> key != null }
                    .let { with(Extensions) { it.filterNotNull() } }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return emptyMap()
    }
}
