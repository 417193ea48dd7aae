/*
 * Pairs a StatsType with seasonTransl text and an optional matchTransl text.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType

data class GameLeadersStat(
    val type: StatsType,
    val seasonTransl: String,
    val matchTransl: String? = null
)
