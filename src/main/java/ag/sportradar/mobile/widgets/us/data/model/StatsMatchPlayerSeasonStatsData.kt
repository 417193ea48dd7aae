/*
 * Holds season statistics data: players keyed by Long identifiers, plus a season.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input lacking either key still decodes.
 */
@Serializable
data class StatsMatchPlayerSeasonStatsData(
    val players: Map<Long, Player>? = null,
    val season: Season? = null,
)
