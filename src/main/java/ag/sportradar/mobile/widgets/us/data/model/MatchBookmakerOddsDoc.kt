package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * data is kept as raw JSON, so every getData call decodes it again; nothing is cached.
 */
@Serializable
data class MatchBookmakerOddsDoc(
    val event: String,
    val _dob: Int,
    val _maxage: Int,
    private val data: JsonElement? = null
) {
    // Decodes the raw JSON object into odds per bookmaker; null when data is absent or not an object
    fun getData(): Map<Long, Map<Long, Bet>>? =
        (data as? JsonObject)?.let {
            // JSON object keys are strings; the Long key serializer parses them, so "17" becomes
            // 17L and a non-numeric key makes decoding throw.
            Networking.jsonConfig.decodeFromJsonElement(
                MapSerializer(Long.serializer(), MapSerializer(Long.serializer(), Bet.serializer())),
                it
            )
        }
}
