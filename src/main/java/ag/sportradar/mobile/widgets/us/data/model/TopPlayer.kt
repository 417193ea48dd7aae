/*
 * Serializable model of one player's leaderboard entry. The per-team stat maps, keyed by stat
 * name, are decoded as they stand and private. They become StatsType-keyed maps only when read
 * through getTeamStats or teamStats, and each read rebuilds them.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.Extensions.filterNotNull
import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.data.model.enums.mapping.StatsTypeMapping
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopPlayer(
    val _doc: String,
    @SerialName("_id")
    val id: Long,
    val player: Player,
    val playerid: Long,
    private val teams: Map<Long, Map<String, Float>>? = null,
    val total: Map<String, SeasonTotalData>? = null
) {

    // Per-team stats keyed by stat type; stat names without a known type are dropped.
    fun getTeamStats(): Map<Long, Map<StatsType, Float>>? {
        // Null when no teams were decoded. If two stat names resolve to the same StatsType,
        // mapKeys keeps only the value seen last in iteration order.
        return teams?.mapValues {
            it.value.mapKeys { statEntry ->
                StatsTypeMapping.INSTANCE.getStatTypeFromName(statEntry.key)
            }
        }?.mapValues { it.value.filterNotNull() }
    }

    /**
     * The per-team stats under their property name, as [getTeamStats] builds them.
     */
    @get:JvmName("teamStatsByTeam")
    val teamStats: Map<Long, Map<StatsType, Float>>?
        get() = getTeamStats()

    /**
     * Season totals, keyed by string in total; season_type maps integer keys to strings.
     */
    @Serializable
    data class SeasonTotalData(
        val season: String,
        val season_type: Map<Int, String>
    )
}
