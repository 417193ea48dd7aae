/*
 * Holds nullable live scores for both teams plus an inning half, each defaulting to null.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.InningHalf

data class ScheduleLiveMatchResult(
    val team1Score: Int? = null,
    val team2Score: Int? = null,
    val mlbInningHalf: InningHalf? = null,
)
