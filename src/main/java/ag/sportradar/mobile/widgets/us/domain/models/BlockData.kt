/*
 * Groups two playoff teams with mutable series, results, season year, next-match pair and
 * finalFirstMatch, all defaulting to null.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import kotlin.Pair

data class BlockData(
    val team1: PlayoffsTeamData? = null,
    val team2: PlayoffsTeamData? = null,
    var series: Series? = null,
    var results: List<Boolean>? = null,
    var seasonYear: String? = null,
    var nextMatch: Pair<Any?, Any?>? = null,
    var finalFirstMatch: Long? = null
)
