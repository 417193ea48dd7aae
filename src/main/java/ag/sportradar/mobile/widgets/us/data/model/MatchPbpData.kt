/*
 * Holds one match's play-by-play payload and merges delta updates into it. getDrives and
 * getInnings decode the raw pbp JSON into the shared pbpEvents list, but only while that list is
 * empty, so whichever runs first sets its contents. merge replaces only match and deltastatus;
 * mergeDrives and mergeInnings also rebuild pbpEvents, and mergeInnings adds unseen players.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.common.DeltaStatus
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.helpers.MatchPbPHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.NcaafPBPHelper
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

@Serializable
data class MatchPbpData(
    var match: Match? = null,
    private val pbp: JsonElement? = null,
    var players: Map<Long, BaseballPlayer>? = null,
    val lineups: List<Lineup>? = null,
    var deltastatus: DeltaStatus? = null,
) {

    var pbpEvents: MutableList<PbpEvent> = mutableListOf()

    fun merge(pbpDeltaData: MatchPbpData): MatchPbpData {
        // A delta whose match or deltastatus is null overwrites the current value with null.
        this.match = pbpDeltaData.match
        this.deltastatus = pbpDeltaData.deltastatus
        return this
    }

    fun mergeDrives(pbpDeltaData: MatchPbpData): MatchPbpData {
        this.match = pbpDeltaData.match
        // The helper's extension runs on the current list, and its result becomes a new mutable
        // list.
        this.pbpEvents = with(NcaafPBPHelper) { pbpEvents.mergeDeltaPbp(pbpDeltaData) }.toMutableList()
        return this
    }

    fun mergeInnings(pbpDeltaData: MatchPbpData): MatchPbpData {
        this.match = pbpDeltaData.match
        // The delta's innings come from its own lazy decode; a null result from updateList leaves
        // pbpEvents empty.
        this.pbpEvents = MatchPbPHelper.updateList(
            baseline = this.pbpEvents,
            changes = pbpDeltaData.getInnings(),
            depth = 0
        )?.toMutableList() ?: mutableListOf<PbpEvent>()
        this.players = this.updatePlayers(pbpDeltaData.players)
        return this
    }

    // Adds only the players that are not known yet; existing entries are kept.
    private fun updatePlayers(
        players: Map<Long, BaseballPlayer>?,
    ): MutableMap<Long, BaseballPlayer> {
        val updatedPlayersMap = this.players?.toMutableMap() ?: mutableMapOf()
        if (players?.isNotEmpty() == true) {
            for (mutableEntry in players) {
                // Example: current {1: A}, delta {1: B, 2: C} gives {1: A, 2: C}.
                if (this.players.isNullOrEmpty() || this.players?.get(mutableEntry.key) == null) {
                    updatedPlayersMap[mutableEntry.key] = mutableEntry.value
                }
            }
        }
        return updatedPlayersMap
    }

    // Decodes the raw play-by-play JSON into pbpEvents on first access.
    fun getDrives(): MutableList<PbpDrive>? {
        if (pbpEvents.isEmpty()) {
            pbp?.let {
                Networking.jsonConfig.decodeFromJsonElement(
                    ListSerializer(PbpDrive.serializer()),
                    it
                )
            }?.let {
                pbpEvents.addAll(
                    it
                )
            }
        }
        // The shared list itself is returned, so adding to it changes pbpEvents; with null pbp it
        // stays empty.
        return pbpEvents as? MutableList<PbpDrive>
    }

    fun getInnings(): MutableList<PbpInning>? {
        if (pbpEvents.isEmpty()) {
            pbp?.let {
                Networking.jsonConfig.decodeFromJsonElement(
                    ListSerializer(PbpInning.serializer()),
                    it
                )
            }?.let { pbpEvents.addAll(it) }
        }
        // If getDrives already filled pbpEvents, this returns that same list without decoding.
        return pbpEvents as? MutableList<PbpInning>
    }
}
