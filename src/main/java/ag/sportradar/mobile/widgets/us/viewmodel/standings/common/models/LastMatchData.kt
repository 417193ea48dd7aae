/*
 * Pairs a team's last match with the result text and colour used to display it.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

import ag.sportradar.mobile.widgets.us.presentation.models.MatchData

internal data class LastMatchData(
    val teamId: Long,
    val match: MatchData,
    val resultString: String,
    val resultColor: String
)
