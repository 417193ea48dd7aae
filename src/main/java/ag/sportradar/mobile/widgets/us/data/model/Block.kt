/*
 * Models a block record decoded from JSON with kotlinx.serialization, holding away/home team ids,
 * scores, links to other block ids and the raw matches payload. The team and winner getters all go
 * through the matches getter, which decodes that payload again on every access, and each reads
 * only the first decoded match. Nothing is cached, so repeated reads repeat the decoding.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.data.model.enums.StateType
import ag.sportradar.mobile.widgets.us.data.model.enums.mapping.StateTypeMapping
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Serial names map the away fields to team1 and the home fields to team2. Fields with defaults may
 * be missing from the JSON.
 */
@Serializable
data class Block(
    @SerialName("_id")
    val id: Long,
    val _cuproundid: Long? = null,
    val _typeid: Int,
    val blocknumber: Int,
    val type: String,
    val requiredlegs: Int,
    val maxtotallegs: Int,
    val hasbye: Boolean,
    val state: String? = null,
    @SerialName("teamidaway")
    private val team1Id: Long,
    @SerialName("teamidhome")
    private val team2Id: Long,
    private val teamidwinner: Long? = null,
    @SerialName("awayscore")
    val team1Score: Int? = null,
    @SerialName("homescore")
    val team2Score: Int? = null,
    val parents: List<Long>? = null,
    val children: List<Long>? = null,
    @SerialName("matches")
    private val matchesJson: JsonElement? = null
) {
    fun getState(): StateType = StateTypeMapping.INSTANCE.getStateTypeFromName(state)

    // Decodes the raw "matches" object into matches keyed by id; null unless it is a JSON object.
    val matches: Map<Long, Match>?
        get() = (matchesJson as? JsonObject)?.let {
            // Object keys are parsed as Long, so a non-numeric key makes decoding throw.
            Networking.jsonConfig.decodeFromJsonElement(MapSerializer(Long.serializer(), Match.serializer()), it)
        }

    // Takes the first match's team1 if its id is team1Id, otherwise that match's team2.
    val team1: Team?
        get() {
            val match = matches?.values?.firstOrNull() ?: return null

            // Example: with team1Id 7, a first match whose team1.id is 7 yields team1, and a
            // team1.id of 9 yields team2.
            val shouldUseFirstTeam = match.team1?.id == team1Id

            return if (shouldUseFirstTeam) match.team1 else match.team2
        }

    /**
     * Same rule as team1, but matched against the home id team2Id.
     */
    val team2: Team?
        get() {
            val match = matches?.values?.firstOrNull() ?: return null

            val shouldUseFirstTeam = match.team1?.id == team2Id

            return if (shouldUseFirstTeam) match.team1 else match.team2
        }

    val winner: Team?
        get() {
            val match = matches?.values?.firstOrNull() ?: return null
            // A null winner id gives no winner, even when matches exist.
            val winnerId = this.teamidwinner ?: return null

            // Only the first match's team1 id is compared, and any mismatch falls through to
            // team2.
            return if (match.team1?.id == winnerId) match.team1 else match.team2
        }

}
