/*
 * Holds the players, season and teams of an NCAAF season top-stats payload, and every field
 * defaults to null when it is absent. The teams field stays a raw JsonElement, and teamMap decodes
 * it into Team values keyed by Long.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class StatsSeasonTopNcaafData(
    val players: List<TopPlayer>? = null,
    val season: Season? = null,
    val teams: JsonElement? = null
) {
    // Decodes teams as a map only when it is a JSON object, otherwise null.
    val teamMap: Map<Long, Team>?
        get() = if (teams is JsonObject) {
            // Runs again on every access because nothing is cached, and each object key must parse
            // as a Long or decoding throws.
            Networking.jsonConfig.decodeFromJsonElement(MapSerializer(Long.serializer(), Team.serializer()), teams)
        } else {
            // Covers null, arrays, primitives and JsonNull alike.
            null
        }
}
