/*
 * Models a player record decoded with kotlinx.serialization and keeps its stats as raw JSON until
 * they are asked for. Each stats accessor decodes that JSON again on every call, either into
 * StatValue entries or plain floats. String keys are turned into StatsType through
 * StatsTypeMapping. totalStats builds on the StatValue path to expose one total per stats type.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.data.model.enums.mapping.StatsTypeMapping
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class Player(
    @SerialName("_id") val id: Long = -1L,
    val _doc: String? = null,
    val birthdate: Time? = null,
    val haslogo: Boolean = false,
    val name: String? = null,
    val nationality: Nationality? = null,
    val position: Position? = null,
    val primarypositiontype: String? = null,
    val secondarynationality: Nationality? = null,
    val shirtnumber: String? = null,
    val birthcountry: Nationality? = null,
    val birthplace: String? = null,
    val careers: List<Career>? = null,
    val debut: Time? = null,
    val experience: String? = null,
    val hand: String? = null,
    val height: Int? = null,
    val ldestatus: String? = null,
    val membersince: Time? = null,
    val nhlactiveplayer: String? = null,
    val nickname: String? = null,
    val primaryposition: Position? = null,
    val weight: Int? = null,
    val battinghand: String? = null,
    val throwinghand: String? = null,
    val _battinghand: String? = null,
    val _throwinghand: String? = null,
    private val stats: JsonElement? = null,
) {
    /**
     * Returns null when stats is missing or is not a JSON object. If any value does not fit
     * StatValue, the decoding call throws instead of returning.
     */
    private fun getStats(): Map<StatsType, StatValue>? {
        if (stats !is JsonObject) return null

        val oldStats =
            Networking.jsonConfig.decodeFromJsonElement(
                MapSerializer(String.serializer(), StatValue.serializer()),
                stats,
            )

        // Keys that map to no known stats type are dropped
        return with(Extensions) {
            // When two names map to the same StatsType, mapKeys keeps the value of the later
            // entry.
            oldStats
                .mapKeys { entry ->
                    StatsTypeMapping.INSTANCE.getStatTypeFromName(entry.key)
                }
                .filterNotNull()
        }
    }

    /**
     * Every value must decode as a number, so a nested object under any key makes the whole call
     * throw.
     */
    fun getFloatStats(): Map<StatsType, Float>? {
        if (stats !is JsonObject) return null

        val oldStats =
            Networking.jsonConfig.decodeFromJsonElement(
                MapSerializer(String.serializer(), Float.serializer()),
                stats,
            )

        return with(Extensions) {
            oldStats
                .mapKeys { entry ->
                    StatsTypeMapping.INSTANCE.getStatTypeFromName(entry.key)
                }
                .filterNotNull()
        }
    }

    /**
     * Skips entries whose floatTotal is null and yields an empty map, never null, when there are
     * no usable stats.
     */
    val totalStats: Map<StatsType, Float>
        get() = getStats()?.let { oldStats ->
            buildMap {
                oldStats.forEach { entry ->
                    entry.value.floatTotal?.let { put(entry.key, it.toFloat()) }
                }
            }
        } ?: emptyMap()

}
