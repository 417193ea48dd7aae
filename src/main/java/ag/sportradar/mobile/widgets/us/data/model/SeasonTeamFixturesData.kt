/*
 * Keeps the matches, tournaments and uniquetournaments payloads as raw JSON and decodes them only
 * when a getter is called, using Networking.jsonConfig, while season and uniqueteam are decoded
 * with the object itself. Each getter decodes again on every call, so a reused result should be
 * kept by the caller.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

@Serializable
data class SeasonTeamFixturesData(
    private val matches: JsonElement? = null,
    private val tournaments: JsonElement? = null,
    private val uniquetournaments: JsonElement? = null,
    val season: Season? = null,
    val uniqueteam: Team? = null
) {
    /**
     * Returns null when matches is missing or is not an object; the object's keys are read as Long
     * ids.
     */
    fun getLiveMatches(): Map<Long, Match>? {
        val x = matches as? JsonObject
        return x?.let { Networking.jsonConfig.decodeFromJsonElement<Map<Long,Match>>(it) }
    }

    /**
     * Unlike getLiveMatches, this has no shape check, so a matches value that is an object fails
     * to decode as a list.
     */
    fun getMatches(): List<Match>? {
        return matches?.let { Networking.jsonConfig.decodeFromJsonElement<List<Match>>(it)  }
    }

    /**
     * Uses the same object check as getLiveMatches, and keys that are not numbers fail to decode
     * as Long.
     */
    fun getTournaments(): Map<Long, Tournament>? {
        val x = tournaments as? JsonObject
        return x?.let { Networking.jsonConfig.decodeFromJsonElement<Map<Long, Tournament>>(it) }
    }

    fun getUniqueTournaments(): Map<Long, Tournament>? {
        val x = uniquetournaments as? JsonObject
        return x?.let { Networking.jsonConfig.decodeFromJsonElement<Map<Long, Tournament>>(it) }
    }
}
