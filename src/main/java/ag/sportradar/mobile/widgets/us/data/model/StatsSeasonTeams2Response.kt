/*
 * Serializable response: a required list of StatsSeasonTeams2Doc entries plus the queryUrl string.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StatsSeasonTeams2Response(
    val doc: List<StatsSeasonTeams2Doc>,
    val queryUrl: String,
)
