/*
 * Decodes a player-facts response and reads its player data only from the first doc entry.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StatsTeamPlayerFactsResponse(val doc: List<StatsTeamplayerFactsDoc>, val queryUrl: String) {
    /**
     * Null when doc is empty.
     */
    val data: Map<Long, PlayerData>?
        get() = doc.firstOrNull()?.getData()
}
