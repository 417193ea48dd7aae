package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Holding data as a raw JsonElement lets events with non-object data still parse; getData then
 * returns null.
 */
@Serializable
internal data class SeasonTablesEvent(
    private val data: JsonElement,
) {
    // Decodes the raw payload only when it is a JSON object
    fun getData(): SeasonTablesData? =
        (data as? JsonObject)?.let { json ->
            Networking.jsonConfig.decodeFromJsonElement(SeasonTablesData.serializer(), json)
        }
}
