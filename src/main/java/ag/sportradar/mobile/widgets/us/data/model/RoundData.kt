package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Blocks stay raw JSON, so a non-object value cannot fail decoding of the whole round.
 */
@Serializable
data class RoundData(
    val round: Round? = null,
    @SerialName("blocks")
    private val blocksJson: JsonElement? = null
) {
    // Decodes the raw blocks into a map; null when they are not a JSON object.
    val blocks: Map<String, Block>?
        get() = (blocksJson as? JsonObject)?.let {
            // A malformed block throws here when called, not during parsing.
            Networking.jsonConfig.decodeFromJsonElement(MapSerializer(String.serializer(), Block.serializer()), it)
        }
}
