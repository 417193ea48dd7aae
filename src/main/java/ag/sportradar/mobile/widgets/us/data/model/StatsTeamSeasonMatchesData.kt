/*
 * Serializable holder for a season and its matches keyed by Long; either field decodes as null
 * when missing.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import kotlinx.serialization.Serializable

@Serializable
data class StatsTeamSeasonMatchesData(
    val season: Season? = null,
    val matches: Map<Long, Match>? = null
)
