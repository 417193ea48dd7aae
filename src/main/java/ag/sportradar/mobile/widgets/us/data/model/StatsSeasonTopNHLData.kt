/*
 * Serializable payload holding NHLTopPlayer entries, a Season and a Team map keyed by Long.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable

@Serializable
internal data class StatsSeasonTopNHLData(
    val players: List<NHLTopPlayer>? = null,
    val season: Season? = null,
    val teams: Map<Long, Team>? = null,
)
