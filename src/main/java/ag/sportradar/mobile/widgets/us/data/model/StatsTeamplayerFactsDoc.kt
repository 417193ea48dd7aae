/*
 * Models a serialized document whose raw JSON payload stays private and is decoded on demand by
 * getData into PlayerData keyed by Long, using the shared Networking.jsonConfig.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class StatsTeamplayerFactsDoc(
    val _dob: Int,
    val _maxage: Int,
    private val data: JsonElement? = null,
    val event: String
) {
    // Player data keyed by id; only decoded when the raw element is a JSON object.
    fun getData(): Map<Long, PlayerData>? {
        // A JSON null, array or primitive returns null instead of throwing.
        val obj = data as? JsonObject ?: return null
        // JSON object keys are strings that get parsed as Long, so a non-numeric key makes
        // decoding throw.
        return Networking.jsonConfig.decodeFromJsonElement(
            MapSerializer(Long.serializer(), PlayerData.serializer()),
            obj
        )
    }
}
