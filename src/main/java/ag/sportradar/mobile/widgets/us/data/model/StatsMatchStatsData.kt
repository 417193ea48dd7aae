/*
 * Serializable wrapper around an optional Match, which becomes null when that key is absent.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import kotlinx.serialization.Serializable

@Serializable
data class StatsMatchStatsData (
    val match: Match? = null
)
