/*
 * Models one season standings table read with kotlinx.serialization, with every scalar field
 * optional. The raw parenttableids element is kept undecoded and converted to an int-keyed map
 * only when parentTableIds is read, using the shared Networking.jsonConfig.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Missing keys take their defaults, so a table with no rows decodes with an empty tablerows.
 */
@Serializable
data class SeasonTable(
    val _id: Int? = null,
    val abbr: String? = null,
    val groupname: String? = null,
    val leaguetypeid: Int? = null,
    val parenttableid: Int? = null,
    val parenttableids: JsonElement? = null,
    val maxrounds: Int? = null,
    val name: String? = null,
    val totalrows: Int? = null,
    val tournament: Tournament? = null,
    val tablerows: List<TableRow> = emptyList(),
) {
    // Only a JSON object form of parenttableids is decoded; anything else yields null.
    val parentTableIds: Map<Int, List<Int>>?
        get() = (parenttableids as? JsonObject)?.let {
            // This runs again on every read. JSON object keys are strings, so {"5":[1,2]} gives 5
            // mapped to [1,2], and a key that is not a number makes decoding throw.
            Networking.jsonConfig.decodeFromJsonElement(
                MapSerializer(Int.serializer(), ListSerializer(Int.serializer())),
                it
            )
        }
}
